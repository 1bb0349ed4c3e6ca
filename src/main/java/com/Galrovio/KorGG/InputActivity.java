/*
 * Shows a single-line text prompt and returns what the user typed. The caller passes the title,
 * the starting text and a password switch as extras. OK returns the text in OUTPUTBOX with
 * RESULT_OK, and Cancel returns an empty OUTPUTBOX with RESULT_CANCELED.
 */
package com.Galrovio.KorGG;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

public class InputActivity extends Activity
{	

	private TextView TV_title;
	private EditText ET_InputBox;
	private Context context;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.input);

		context = this;
		
        Intent intent = getIntent();
        String strTitle = intent.getStringExtra("TITLE");
        String strInputData = intent.getStringExtra("INPUTBOX");
        String strPassword = intent.getStringExtra("PASSWORD");

		TV_title = (TextView)findViewById(R.id.TV_TITLE);
		TV_title.setText(strTitle);
		
		ET_InputBox = (EditText)findViewById(R.id.ET_INPUT);
		ET_InputBox.setText(strInputData);
		ET_InputBox.requestFocus();
		// NO_EXTRACT_UI stops the keyboard from taking over the screen in full-screen edit mode,
		// so the field in this layout stays visible.
		ET_InputBox.setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI);
		
		// Callers must supply PASSWORD. Only the exact value "YES" masks the input; any other
		// value shows plain text.
		if( strPassword.equals("YES") )
		{
			PasswordTransformationMethod passwdtm = new PasswordTransformationMethod();
			ET_InputBox.setTransformationMethod(passwdtm);
		}
		
		InputMethodManager mImputManager = (InputMethodManager)context.getSystemService(INPUT_METHOD_SERVICE);
		// Toggles the soft keyboard so it comes up together with the focused field.
		mImputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);

		Button Btn_Ok = (Button)findViewById(R.id.BTN_OK);
		Btn_Ok.setOnClickListener(new View.OnClickListener( ) {
				public void onClick(View v) {
					Intent intent = new Intent();
					intent.putExtra("OUTPUTBOX", ET_InputBox.getText().toString());
					InputActivity.this.setResult(RESULT_OK, intent );
					finish();								
				}
		});

		Button Btn_Cancel = (Button)findViewById(R.id.BTN_CANCEL);
		Btn_Cancel.setOnClickListener(new View.OnClickListener( ) {
			public void onClick(View v) {
				Intent intent = new Intent();
				// Cancel still puts OUTPUTBOX, so a caller reading it gets "" rather than null.
				intent.putExtra("OUTPUTBOX", "");
				InputActivity.this.setResult(RESULT_CANCELED, intent );
				finish();
			}
		});
	}
}
