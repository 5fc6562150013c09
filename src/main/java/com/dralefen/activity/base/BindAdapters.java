/*
 * Data binding adapters for a custom_font layout attribute. Each one maps a CustomFontType to a
 * typeface from FontUtils, applying it through a FontUtils setter for a TextView and through
 * setTypeface for a Button.
 */
package com.dralefen.activity.base;

import android.databinding.BindingAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.dralefen.util.FontUtils;

@SuppressWarnings("unused")
public class BindAdapters {

	public enum CustomFontType {
		GT_BOLD,
		GT_BOOK,
		GT_LIGHT,
		GT_MEDIUM,
		GT_ULTRA,
		GT_ITALIC,
	}

	@BindingAdapter("custom_font")
	public static void setFont(TextView textView, CustomFontType fontType) {
		// Switching on a null fontType throws NullPointerException. The default branch leaves the
		// view unchanged.
		switch (fontType) {
			case GT_BOLD:
				FontUtils.setFontGB(textView);
				break;
			case GT_BOOK:
				FontUtils.setFontGBK(textView);
				break;
			case GT_LIGHT:
				FontUtils.setFontGL(textView);
				break;
			case GT_MEDIUM:
				FontUtils.setFontGM(textView);
				break;
			case GT_ULTRA:
				FontUtils.setFontGU(textView);
				break;
			case GT_ITALIC:
				FontUtils.setFontGBI(textView);
				break;
			default:
				break;
		}
	}

	@BindingAdapter("custom_font")
	public static void setFont(Button view, CustomFontType fontType) {
		switch (fontType) {
			case GT_BOLD:
				// Each Button case reads the typeface getter that matches the TextView case above;
				// for example, GT_BOLD uses getFontGB.
				view.setTypeface(FontUtils.getFontGB());
				break;
			case GT_BOOK:
				view.setTypeface(FontUtils.getFontGBK());
				break;
			case GT_LIGHT:
				view.setTypeface(FontUtils.getFontGL());
				break;
			case GT_MEDIUM:
				view.setTypeface(FontUtils.getFontGM());
				break;
			case GT_ULTRA:
				view.setTypeface(FontUtils.getFontGU());
				break;
			case GT_ITALIC:
				view.setTypeface(FontUtils.getFontGBI());
				break;
			default:
				break;
		}
	}
}
