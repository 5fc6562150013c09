package com.dralefen.ui.data;

/**
 * 
 * Fragment 형태의 Popup 의 인터페이스
 *
 **/
public interface DialogInterface {

	/**
	 * Sets the priority.
	 *
	 * @param priority the new priority
	 */
	void setPriority(int priority);
	
	/**
	 * Gets the priority.
	 *
	 * @return the priority
	 */
	int getPriority();
	
	/**
	 * Sets the dialog id.
	 *
	 * @param id the new dialog id
	 */
	void setDialogId(int id);
	
	/**
	 * Gets the dialog id.
	 *
	 * @return the dialog id
	 */
	int getDialogId();
	
	/**
	 * Sets the tag.
	 *
	 * @param key the key
	 * @param tag the tag
	 */
	void setTag(int key, Object tag);
	
	/**
	 * Gets the tag.
	 *
	 * @param key the key
	 * @return the tag
	 */
	Object getTag(int key);
	
}
