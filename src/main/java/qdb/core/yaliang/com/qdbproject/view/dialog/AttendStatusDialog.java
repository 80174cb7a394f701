/*
 * A status dialog with a text line, an image and a message line. setMsg shows the message and
 * hideMsg hides it again.
 */
package qdb.core.yaliang.com.qdbproject.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import qdb.core.yaliang.com.qdbproject.R;

public class AttendStatusDialog extends Dialog{

	private TextView  textView;
	private ImageView img ;
	private TextView msg ;

	public AttendStatusDialog(Context context) {
		super(context,R.style.attend_dialog);
		setContentView(R.layout.layout_status_dialog);
		textView = (TextView) findViewById(R.id.text);
		img = (ImageView) findViewById(R.id.img);
		msg = (TextView) findViewById(R.id.msg);
		setCanceledOnTouchOutside(true);
	}

	public void setText(String str){
		textView.setText(str);
	}
	public void setImg(int img){
		this.img.setImageResource(img);
	}
	public void setMsg(String str){
		// Makes the message visible again in case hideMsg hid it earlier.
		msg.setVisibility(View.VISIBLE);
		msg.setText(str);
	}public void hideMsg(){
		// INVISIBLE hides the message but keeps its space, so the layout does not shift.
		msg.setVisibility(View.INVISIBLE);

	}
}
