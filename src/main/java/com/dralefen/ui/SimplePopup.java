package com.dralefen.ui;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dralefen.R;
import com.dralefen.ui.data.PopupListenerFactory;
import com.dralefen.util.FontUtils;

/**
 * Lint is suppressed because the non-default constructors hold state in fields, not arguments.
 * After the system recreates the fragment, the no-arg constructor leaves message and button texts
 * null.
 */
@SuppressLint("ValidFragment")
public class SimplePopup extends BasePopup<PopupListenerFactory.SimplePopupListener> {

	private TextView mConfirm;
	private TextView mCancel;
	private TextView mMessage;
	private RelativeLayout mLogo = null;
	private RelativeLayout mConfirmBtn;
	private RelativeLayout mCancelBtn;
	private TextView mDetailMessage = null;
	/**
	 * Only the four- and five-argument constructors set this. It decides whether the cancel button
	 * is shown and wired.
	 */
	private boolean mIsTwoButton;
	/**
	 * 확인 버튼 텍스트
	 */
	private String mBtnConfirmText = null;
	/**
	 * 취소 버튼 텍스트
	 */
	private String mBtnCancelText;
	/**
	 * 팝업 메시지
	 */
	private String mMsg;

	private String mDetailMsg;

	private SpannableStringBuilder mSp = null;
	/**
	 * 0 means no custom color, so fully transparent black cannot be chosen as a message color.
	 */
	private int mColor = 0;

	private boolean mRoomDiningPopup = false;
	/**
	 * When false, a back press or outside cancel closes the popup without reporting STATE_CANCEL.
	 */
	private boolean mIsBackCancel;

	/**
	 * Used by the system on recreation. Every text field is null and both flags are false, so the
	 * popup shows layout defaults with one button.
	 */
	public SimplePopup() {}

	/**
	 * Instantiates a new simple popup.
	 *
	 * @param msg the msg
	 * @param btnConfirmText the btn confirm text
	 */
	public SimplePopup(String msg, String detailMsg, String btnConfirmText) {
		super();
		mMsg = msg;
		mDetailMsg = detailMsg;
		mBtnConfirmText = btnConfirmText;
		mIsTwoButton = false;
		mIsBackCancel = true;
	}

	/**
	 * Simple popup.
	 *
	 * @param msg the msg
	 * @param btnConfirmText the btn confirm text
	 * @param btnCancelText the btn cancel text
	 */
	public SimplePopup(String msg, String detailMsg, String btnConfirmText, String btnCancelText) {
		super();
		mMsg = msg;
		mDetailMsg = detailMsg;
		mBtnConfirmText = btnConfirmText;
		mBtnCancelText = btnCancelText;
		mIsTwoButton = true;
		mIsBackCancel = true;
	}
	
	/**
	 * Simple popup.
	 *
	 * @param msg the msg
	 * @param btnConfirmText the btn confirm text
	 * @param btnCancelText the btn cancel text
	 * @param isBackCancel 백 버튼으로 닫혔을때 취소버튼 동작여부
	 */
	public SimplePopup(String msg, String detailMsg, String btnConfirmText, String btnCancelText, boolean isBackCancel) {
		super();
		mMsg = msg;
		mDetailMsg = detailMsg;
		mBtnConfirmText = btnConfirmText;
		mBtnCancelText = btnCancelText;
		mIsTwoButton = true;
		mIsBackCancel = isBackCancel;
	}

	/**
	 * Instantiates a new simple popup.
	 *
	 * @param msg the msg
	 * @param btnConfirmText the btn confirm text
	 */
	public SimplePopup(String msg, String detailMsg, String btnConfirmText, boolean roomDining) {
		super();

		mMsg = msg;
		mDetailMsg = detailMsg;
		mBtnConfirmText = btnConfirmText;
		mIsTwoButton = false;
		mIsBackCancel = true;
		mRoomDiningPopup = roomDining;
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see com.dralefen.ui.BasePopup#getCreatedView(android.view.LayoutInflater,
	 * android.view.ViewGroup, android.os.Bundle)
	 */
	@Override
	public View getCreatedView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		int layoutId = R.layout.popup_simple;

		View view = inflater.inflate(layoutId, container, false);
		mConfirm = (TextView) view.findViewById(R.id.popup_confirm);
		mConfirmBtn = (RelativeLayout) view.findViewById(R.id.popup_confirm_btn);
		mMessage = (TextView) view.findViewById(R.id.popup_message);
		mDetailMessage = (TextView) view.findViewById(R.id.popup_detail_message);

		// A null confirm text keeps the layout's default label. An empty message hides the message
		// view, while a detail message hides only when null.
		if(mBtnConfirmText != null)	mConfirm.setText(mBtnConfirmText);
		if(!TextUtils.isEmpty(mMsg)) mMessage.setText(mMsg);
		else mMessage.setVisibility(View.GONE);
		mConfirmBtn.setOnClickListener(mOnClickListener);
		if(mDetailMsg != null)	{
			mDetailMessage.setText(mDetailMsg);
			FontUtils.setFontGM(mDetailMessage);
		} else mDetailMessage.setVisibility(View.GONE);

		if(mIsTwoButton) {
			mCancel = (TextView) view.findViewById(R.id.popup_cancel);
			mCancelBtn = (RelativeLayout) view.findViewById(R.id.popup_cancel_btn);
			mCancelBtn.setVisibility(View.VISIBLE);
			if(mBtnCancelText != null) mCancel.setText(mBtnCancelText);
			mCancelBtn.setOnClickListener(mOnClickListener);
		}

		// Color and spannable text are applied last, so a spannable set through
		// setMsgSpannableText replaces mMsg even when mMsg is empty. Both must be set before the
		// view is created.
		if (mColor != 0)
			mMessage.setTextColor(mColor);

		if (mSp != null)
			mMessage.setText(mSp);

		return view;
	}

	/**
	 * 메세지 폰트 색상 설정
	 *
	 * @param color 색상
	 */
	public void setMsgTextColor(int color) {
		mColor = color;
	}

	/**
	 * Spannable 메세지 설정
	 *
	 * @param sp SpannableStringBuilder 메세지
	 */
	public void setMsgSpannableText(SpannableStringBuilder sp) {
		mSp = sp;
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see android.view.View.OnClickListener#onClick(android.view.View)
	 */
	private View.OnClickListener mOnClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			// The listener is notified before dismiss(), so the popup is still attached during the
			// callback.
			case R.id.popup_confirm_btn:
				if (mListener != null) {
					mListener.onClick(SimplePopup.this, BaseDialogListener.STATE_OK);
					dismiss();
				} else {
					dismiss();
				}
				break;
			// The cancel button is only clickable in two-button mode, so this case is never
			// reached for a one-button popup.
			case R.id.popup_cancel_btn:
				if (mListener != null) {
					mListener.onClick(SimplePopup.this, BaseDialogListener.STATE_CANCEL);
					dismiss();
				} else {
					dismiss();
				}
				break;
			}
		}
	};

	@Override
	public void onCancel(DialogInterface dialog) {
		// Back or outside-touch cancels report the same STATE_CANCEL as the cancel button, never
		// STATE_BACK. This happens only when isBackCancel is set.
		if(mListener != null && mIsBackCancel)
			mListener.onClick(SimplePopup.this, BaseDialogListener.STATE_CANCEL);
		super.onCancel(dialog);
	}

}
