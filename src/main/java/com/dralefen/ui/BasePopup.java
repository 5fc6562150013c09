package com.dralefen.ui;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.util.DisplayMetrics;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import com.dralefen.ui.data.DialogInterface;
import com.dralefen.util.CommonUtils;

/**
 *
 * DialogFragment 를 상속받은 BasePopup
 **/
public abstract class BasePopup<T extends BasePopup.BaseDialogListener> extends DialogFragment implements DialogInterface {
	/**
	 * Type parameter T fixes which listener interface setDialogEventListener accepts, so each
	 * subclass receives its own callback type.
	 */
	public static final String TAG = "BasePopup";

	/**
	 * Marker interface for popup listeners. It carries only the state codes passed to their
	 * onClick callbacks: 0 for OK, -1 for cancel, -2 for back.
	 */
	public interface BaseDialogListener{
		int STATE_OK = 0;
		int STATE_CANCEL = -1;
		int STATE_BACK = -2;
	}
	public static final int PRIORITY_BASE = 0;

	private SparseArray<Object> mKeyedTags;
	protected int mPriority = PRIORITY_BASE;
	protected int mDialogId = 0;
	protected T mListener;
	protected boolean mMatchParentHeight = false;

	public BasePopup() {
		super();
	}

	/**
	 * 이벤트 리스너를 등록한다.
	 *
	 * @param listener 이벤트 리스너
	 */
	public void setDialogEventListener(T listener) {
		this.mListener = listener;
	}

	/**
	 * Dialog의 width는 디스플레이의 width로 고정된다.
	 * <code>true</code>일 경우 디스플레이의 height를 모두 차지하게 한다.
	 *
	 * @param matchParentHeight Match parent height
	 */
	public void setMatchParentHeight(boolean matchParentHeight) {
		mMatchParentHeight = matchParentHeight;
	}

	/**
	 * 팝업 우선권을 설정한다.
	 *
	 * @param priority 팝업 우선권
	 */
	@Override
	public void setPriority(int priority) {
		mPriority = priority;
	}

	/**
	 * 팝업 우선권을 반환한다.
	 *
	 * @return 팝업 우선권
	 */
	@Override
	public int getPriority() {
		return mPriority;
	}

	/**
	 * 팝업 식별자를 설정한다.
	 *
	 * @param dialogId 팝업 식별자
	 */
	@Override
	public void setDialogId(int dialogId) {
		mDialogId = dialogId;
	}

	/**
	 * 팝업 식별저를 반환한다.
	 *
	 * @return 팝업 식별자
	 */
	@Override
	public int getDialogId() {
		return mDialogId;
	}

	// resume 상태가 아니면 상태 손실을 허용하며 닫는다.
	@Override
	public void dismiss() {
		// dismiss() after onSaveInstanceState throws IllegalStateException. Outside the resumed
		// state the state-loss variant is used so a late close does not crash.
		if(isResumed()) {
			super.dismiss();
		} else {
			super.dismissAllowingStateLoss();
		}
	}

	/**
	 * Subclasses return the inflated content view here. It runs before the window flags below are
	 * set, so it must not depend on them.
	 */
	protected abstract View getCreatedView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View v = getCreatedView(inflater, container, savedInstanceState);
		// requestFeature must run before the dialog's content is added, which is why this stays in
		// onCreateView and not in onStart.
		getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		// A transparent window background lets the layout's own shape show instead of the default
		// dialog frame.
		getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		// popup window 터치하면 popup 꺼지지 않도록 적용한다.
		getDialog().setCanceledOnTouchOutside(false);
		// 키패드가 올라오면 화면을 밀어 올리도록 설정
		getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
		return v;
	}

	/**
	 * Hides the keypad when an EditText holds focus, so it does not stay up after the popup is
	 * paused. Any exception is logged and swallowed so that super.onPause() always runs.
	 */
	@Override
	public void onPause() {

		try {

			Dialog exDialog = getDialog();
			if(exDialog != null) {
				View v = exDialog.getCurrentFocus();

				if(v != null) {
					if(v instanceof EditText) {
						CommonUtils.hideKeypad(getActivity(), v);
					}
				}
			}

		} catch(Exception e) {
			e.printStackTrace();
		}

		super.onPause();
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see android.support.v4.app.DialogFragment#onStart()
	 */
	@Override
	public void onStart() {
		// Width and dim are applied after super.onStart(), once the dialog window exists. They are
		// reapplied on every start.
		super.onStart();
		Window window = getDialog().getWindow();
		WindowManager.LayoutParams params = window.getAttributes();
		params.dimAmount = .6f;
		// Without an attached activity the resources are not read. Only the dim amount is applied
		// then, and the width keeps its default.
		if (getActivity() != null) {
			DisplayMetrics display = getResources().getDisplayMetrics();
			params.width = display.widthPixels;
			// Height is forced to the full display only when requested. Otherwise it stays at the
			// layout's value.
			if(mMatchParentHeight) params.height = display.heightPixels;
		}
		window.setAttributes(params);
	}

	@Override
	public void setTag(int key, Object tag) {
		// The tag map is created lazily on the first setTag. getTag returns null for any key until
		// then, and also for keys never set.
		if (null == mKeyedTags) {
			mKeyedTags = new SparseArray<Object>(2);
		}
		mKeyedTags.put(key, tag);
	}

	@Override
	public Object getTag(int key) {
		Object result = null;
		if (null != mKeyedTags) {
			result = mKeyedTags.get(key);
		}
		return result;
	}
}
