/*
 * Stand-in for the platform SDK's login screen com.welvaRen.AJLogin (not in the repo; started by
 * AJAuthService.LaunchAuthView): account and password form, the verify-code picture when the
 * server asks for one, and cancel. It drives AJWLogin; AJWLogin's results come back through
 * AppleJuice (ShowLoginView, ShowLoginCheckView, HideCurrentView) and IRefreshVerifyCode.
 */
package com.welvaRen;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.welvaRen.common.AJBasicInfo;
import com.welvaRen.network.AJWLogin;
import com.welvaRen.network.IRefreshVerifyCode;
import com.welvaRen.tools.AJGlobalInfo;

public class AJLogin extends Activity implements IRefreshVerifyCode
{
	static final String EXTRA_PICTURE = "verifyPicture";

	private EditText m_account;
	private EditText m_password;
	private EditText m_code;
	private ImageView m_codeImage;
	private LinearLayout m_codeRow;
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

		m_codeRow = new LinearLayout(this);
		m_codeImage = new ImageView(this);
		m_codeRow.addView(m_codeImage);
		m_code = new EditText(this);
		m_code.setHint("Code");
		m_code.setSingleLine();
		m_codeRow.addView(m_code, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
		Button refresh = new Button(this);
		refresh.setText("New code");
		refresh.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Refresh();
			}
		});
		m_codeRow.addView(refresh);
		m_codeRow.setVisibility(View.GONE);
		root.addView(m_codeRow);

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

		// AppleJuice drives the open form (ShowLoginView, ShowLoginCheckView, HideCurrentView).
		AppleJuice.GetInstance().m_loginView = this;
		AJWLogin.GetInstance().SetInterface(this);
		byte[] picture = getIntent().getByteArrayExtra(EXTRA_PICTURE);
		if (picture != null)
		{
			ShowVerifyCode(picture);
		}
	}

	private void Login()
	{
		m_login.setEnabled(false);
		if (m_codeRow.getVisibility() == View.VISIBLE)
		{
			AJWLogin.GetInstance().AuthWithVerifyCode(m_code.getText().toString().getBytes());
			return;
		}
		String account = m_account.getText().toString().trim();
		String password = m_password.getText().toString();
		AJBasicInfo.GetInstance().StartLog();
		AJBasicInfo.GetInstance().StartTiming("MconnTotalTime");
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
		m_code.setText("");
		m_codeRow.setVisibility(View.GONE);
		m_login.setEnabled(true);
	}

	void ShowVerifyCode(byte[] picture)
	{
		m_codeImage.setImageBitmap(BitmapFactory.decodeByteArray(picture, 0, picture.length));
		m_code.setText("");
		m_codeRow.setVisibility(View.VISIBLE);
		m_login.setEnabled(true);
	}

	public void Refresh()
	{
		AJWLogin.GetInstance().RefreshImage();
	}

	public void RefreshSuccess(byte[] picture)
	{
		ShowVerifyCode(picture);
	}

	public void RefreshFailed()
	{
		m_login.setEnabled(true);
		Toast.makeText(this, "Could not get a new code", Toast.LENGTH_SHORT).show();
	}
}
