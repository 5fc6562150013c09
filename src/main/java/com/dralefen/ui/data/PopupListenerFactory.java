package com.dralefen.ui.data;

import com.dralefen.ui.BasePopup;

/**
 * 
 * 각 팝업만의 특할 이벤트 동작이 필요한 이벤트 리스너를 관리하기 위한 클래스
 *
 **/
public class PopupListenerFactory {
	
	/**
	 * 
	 * SimplePopup 의 이벤트 리스너
	 *
	 **/
	public interface SimplePopupListener extends BasePopup.BaseDialogListener{
		
		/**
		 * Called when a popup button has been clicked.
		 * 
		 * @param dialog The popup that was clicked.
		 * @param state  The click state.
		 */
		void onClick(DialogInterface dialog, int state);
	}
	
	/**
	 * 
	 * InputPopup 의 이벤트 리스너 팩토리
	 */
	public interface BaseInputListener extends BasePopup.BaseDialogListener{

		/**
		 * Input popups report the clicked view id. The overload also carries a list position for
		 * row-based selections.
		 */
		void onClick(DialogInterface dialog, int state, int id);
		void onClick(DialogInterface dialog, int state, int id, int position);
	}
		
}
