/*
 * Shows the quiz score from the correct and wrong counts passed as intent extras, with a pass or
 * fail line at 70 percent and a sad image on a fail.
 */
package la.droid.periodic;

import android.content.res.Configuration;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

public class ResultadoQuiz extends BaseActivity {
	public static final String NUMERO_OK = "la.droid.periodic.resultado.ok"; //$NON-NLS-1$
	public static final String NUMERO_KO = "la.droid.periodic.resultado.ko"; //$NON-NLS-1$

   /**
    * Pass mark in percent, compared with >=.
    */
   private static final int porcentajePaso = 70;  
   
   @Override
   public void onConfigurationChanged(Configuration newConfig) {
      super.onConfigurationChanged(newConfig);
   }
   
   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      
      setContentView(R.layout.resultado);
      
      
      Button btnMenu;
      TextView view;

      int correctos = getIntent().getExtras().getInt(NUMERO_OK);
      int incorrectos = getIntent().getExtras().getInt(NUMERO_KO);
      
      // With no answers the percentage below would divide by zero, so the screen closes at once.
      if ((correctos+incorrectos)==0) {
         finish();
      }else{
         view = (TextView)findViewById(R.id.textOk);
         view.setText(getString(R.string.lbl_answers_ok) + " " + correctos); //$NON-NLS-1$
         
         view = (TextView)findViewById(R.id.textKo);
         view.setText(getString(R.string.lbl_answers_ko) + " " + incorrectos); //$NON-NLS-1$
         
         // Integer division truncates: 7 right out of 10 gives 70 and passes, while 2 right out of
         // 3 gives 66 and fails.
         int porcentaje = (correctos*100) / (correctos+incorrectos);
         
         if (porcentaje >= porcentajePaso) {
            view = (TextView)findViewById(R.id.textResult);
            view.setText(getString(R.string.lbl_answers_result_ok) + " " + porcentaje + "%");
         }else{
            view = (TextView)findViewById(R.id.textResult);
            view.setText(getString(R.string.lbl_answers_result_ko) + " " + porcentaje + "%");
            

            ImageView viewImg = (ImageView)findViewById(R.id.imageResult);
            viewImg.setImageResource(R.drawable.sad);            
         }
         
         btnMenu = (Button)findViewById(R.id.buttonMenu);
         btnMenu.setOnClickListener(new ReturnToMenuListener(this));
      }      
   }
   
   
}
