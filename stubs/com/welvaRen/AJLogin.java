/*
 * Stand-in for the platform SDK's login screen com.welvaRen.AJLogin (not in the repo; started by
 * AJAuthService.LaunchAuthView): account and password form, and cancel. It drives AJWLogin;
 * AJWLogin's results come back through AppleJuice (ShowLoginView, HideCurrentView).
 */
package com.welvaRen;

import android.app.Activity;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvaRen.network.AJWLogin;
import com.welvaRen.tools.AJGlobalInfo;

public class AJLogin extends Activity
{
	private EditText m_account;
	private EditText m_password;
	private Button m_login;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		LinearLayout root = new LinearLayout(this);
		root.setOrientation(LinearLayout.VERTICAL);
		root.setPadding(24, 24, 24, 24);

		TextView title = new TextView(this);
		title.setText("Sign in");
		root.addView(title);

		m_account = new EditText(this);
		m_account.setHint("Account number or e-mail");
		m_account.setSingleLine();
		if (AppleJuice.GetInstance().m_account != null)
		{
			m_account.setText(AppleJuice.GetInstance().m_account);
		}
		root.addView(m_account);

		m_password = new EditText(this);
		m_password.setHint("Password");
		m_password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
		root.addView(m_password);

		LinearLayout buttons = new LinearLayout(this);
		m_login = new Button(this);
		m_login.setText("Log in");
		m_login.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Login();
			}
		});
		buttons.addView(m_login);
		if (AJGlobalInfo.s_canCancel)
		{
			Button cancel = new Button(this);
			cancel.setText("Cancel");
			cancel.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					Cancel();
				}
			});
			buttons.addView(cancel);
		}
		root.addView(buttons);
		setContentView(root);

		// AppleJuice drives the open form (ShowLoginView, HideCurrentView).
		AppleJuice.GetInstance().m_loginView = this;
	}

	private void Login()
	{
		m_login.setEnabled(false);
		String account = m_account.getText().toString().trim();
		String password = m_password.getText().toString();
		if (account.matches("[0-9]{1,18}"))
		{
			AJWLogin.GetInstance().AuthWithAccount(Long.parseLong(account), password);
		}
		else
		{
			AJWLogin.GetInstance().AuthWithEmailAccount(account, password);
		}
	}

	private void Cancel()
	{
		AppleJuice.GetInstance().m_loginView = null;
		AJWLogin.GetInstance().HandleAuthCancelled();
		finish();
	}

	@Override
	public void onBackPressed()
	{
		if (AJGlobalInfo.s_canCancel)
		{
			Cancel();
		}
	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		if (AppleJuice.GetInstance().m_loginView == this)
		{
			AppleJuice.GetInstance().m_loginView = null;
		}
	}

	/** After a failed login: the form is usable again. */
	void ResetForm()
	{
		m_password.setText("");
		m_login.setEnabled(true);
	}
}
