/*
 * A dialog that shows an image, a message, an address and a user name, and reports taps on the
 * image, cancel and confirm views to one AttendDialogListener as an int code. The constructor
 * inflates the layout and wires all three tappable views to onClick. The setters fill the views at
 * any time. onClick calls the listener directly, so setListener must be called before the dialog
 * can receive taps.
 */
package qdb.core.yaliang.com.qdbproject.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import qdb.core.yaliang.com.qdbproject.R;

public class AttendDialog extends Dialog implements View.OnClickListener{

	private TextView cancel;
	private TextView confirm;
	private ImageView img;
	private TextView msg;
	private TextView address;
	private TextView userName;

	/**
	 * Codes passed to OnDialogClick to say which view was tapped.
	 */
	public static final int COMFIRM = 0;
	public static final int CANCLE = 1;
	public static final int IMG = 2;

	private AttendDialogListener listener;


	public AttendDialog(Context context) {
		super(context,R.style.attend_dialog);
		setContentView(R.layout.layout_attend_dialog);

		cancel = (TextView) findViewById(R.id.cancel);
		cancel.setOnClickListener(this);
		confirm = (TextView) findViewById(R.id.confirm);
		confirm.setOnClickListener(this);
		img = (ImageView) findViewById(R.id.img);
		img.setOnClickListener(this);

		msg = (TextView) findViewById(R.id.msg);
		address = (TextView) findViewById(R.id.address);
		userName = (TextView) findViewById(R.id.user_name);
		// Lets a tap outside the dialog dismiss it without reaching the listener.
		setCanceledOnTouchOutside(true);

	}

	public void  setListener(AttendDialogListener listener){
		this.listener = listener;
	}

	@Override
	public void show() {
		super.show();
	}

	public void setImg(int id){
		img.setImageResource(id);
	}
	public void setImg(Bitmap bitmap){
		img.setImageBitmap(bitmap);
	}
	public void setMsg(String str){
		msg.setText(str);
	}
	public void setAddress(String str){
		address.setText(str);
	}
	public void setUserName(String str){
		userName.setText(str);
	}
	@Override
	public void onClick(View v) {
		// Maps the tapped view's id to a code; for example, tapping R.id.cancel sends 1 (CANCLE).
		switch (v.getId()){
			case R.id.img:listener.OnDialogClick(IMG);
				break;
			case R.id.cancel:listener.OnDialogClick(CANCLE);
				break;
			case R.id.confirm:listener.OnDialogClick(COMFIRM);
				break;
		}
	}

	/**
	 * Receives COMFIRM, CANCLE or IMG from onClick.
	 */
	public interface AttendDialogListener{
		void  OnDialogClick(int type);
	}
}
