/*
 * Runs a stopwatch that starts when the activity opens. A tap on the screen view toggles between
 * pause and resume, and a long press stops it at zero. The pause flag and the elapsed milliseconds
 * are kept in fields so that resuming continues from the paused time.
 */
package augmented.art.crono;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.Chronometer;

import androidx.appcompat.app.AppCompatActivity;

public class MainActivity extends AppCompatActivity implements View.OnClickListener, View.OnLongClickListener{

    Chronometer cronometro;
    boolean pausa;
    long tiempoTranscurrido;
    long horaInicio;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        horaInicio = SystemClock.elapsedRealtime();
        cronometro = findViewById(R.id.chronometer);
        cronometro.start();
        final View screen = findViewById(R.id.pantalla);
        screen.setOnClickListener(this);
        screen.setOnLongClickListener(this);
    }

    @Override
    public void onClick(final View v)
    {
        if(!pausa)
        {
            pausa=true;
            // Freezes the elapsed time against the current base; for example, base 1000 ms and a
            // tap at 6000 ms stores 5000 ms.
            tiempoTranscurrido = SystemClock.elapsedRealtime() - horaInicio;
            cronometro.setTextColor(getResources().getColor(R.color.txtStop));
            cronometro.stop();
            go(false);
        }
        else
        {
            pausa=false;
            // Moving the base back by the stored time makes the display continue without a jump;
            // after a long press the stored time is 0, so counting restarts from zero.
            horaInicio = SystemClock.elapsedRealtime() - tiempoTranscurrido;
            cronometro.setBase(horaInicio);
            cronometro.start();
            go(true);
        }

    }

    @Override
    public boolean onLongClick(final View v)
    {
        pausa=true;
        tiempoTranscurrido=0;
        cronometro.setBase(SystemClock.elapsedRealtime());
        cronometro.stop();
        go(false);
        // Returning true consumes the press, so the tap handler does not also toggle.
        return true;
    }

    public void go(Boolean running)
    {
        if(running)
            cronometro.setTextColor(getResources().getColor(R.color.txt));
        else
            cronometro.setTextColor(getResources().getColor(R.color.txtStop));
    }
}
