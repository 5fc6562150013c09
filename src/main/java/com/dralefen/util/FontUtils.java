/*
 * Loads six Gotham typefaces from the app's assets once and applies them to views. init must run
 * first and fill the static fields. Each setFont overload taking a View applies one cached face to
 * a TextView. The overloads taking an Activity and an id look the view up and pass it on to the
 * View overload of the same name. The getters return the cached faces so callers can apply them in
 * other ways.
 */
package com.dralefen.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class FontUtils
{
    /**
     * These six fields are shared by every setter and getter. Each stays null until init runs, so
     * a getter called earlier returns null.
     */
    private static Typeface mGothamBold;
    private static Typeface mGothamBook;
    private static Typeface mGothamLight;
    private static Typeface mGothamMedium;
    private static Typeface mGothamUltra;
    private static Typeface mGothamItalic;

    /**
     * Builds each typeface from the assets folder by file name. It must run before any setter or
     * getter is used. A later call builds new Typeface objects and replaces the earlier ones.
     */
    public static void init(Context context)
    {
        mGothamBold = Typeface.createFromAsset(context.getAssets(),
                "Gotham-Bold.ttf");
        mGothamBook = Typeface.createFromAsset(context.getAssets(),
                "Gotham-Book.ttf");
        mGothamLight = Typeface.createFromAsset(context.getAssets(),
                "Gotham-Light.ttf");
        mGothamMedium = Typeface.createFromAsset(context.getAssets(),
                "Gotham-Medium.ttf");
        mGothamUltra = Typeface.createFromAsset(context.getAssets(),
                "Gotham-Ultra.ttf");
        mGothamItalic = Typeface.createFromAsset(context.getAssets(),
                "Gotham-BookItalic.ttf");
    }

    public static void setFontGB(View v)
    {
        // A null view is ignored. Only a TextView, or a subclass such as Button, gets the
        // typeface; any other view is left unchanged.
        if (v != null)
        {
            if (v instanceof TextView)
            {
                ((TextView) v).setTypeface(mGothamBold);
            }
        }
    }

    public static void setFontGBK(View v)
    {
        if (v != null)
        {
            if (v instanceof TextView)
            {
                ((TextView) v).setTypeface(mGothamBook);
            }
        }
    }

    public static void setFontGL(View v)
    {
        if (v != null)
        {
            if (v instanceof TextView)
            {
                ((TextView) v).setTypeface(mGothamLight);
            }
        }
    }

    public static void setFontGM(View v)
    {
        if (v != null)
        {
            if (v instanceof TextView)
            {
                ((TextView) v).setTypeface(mGothamMedium);
            }
        }
    }

    public static void setFontGU(View v)
    {
        if (v != null)
        {
            if (v instanceof TextView)
            {
                ((TextView) v).setTypeface(mGothamUltra);
            }
        }
    }

    public static void setFontGBI(View v)
    {
        if (v != null)
        {
            if (v instanceof TextView)
            {
                ((TextView) v).setTypeface(mGothamItalic);
            }
        }
    }

    /**
     * Looks the id up in the activity's current content. An id that is not found gives null, which
     * the View overload ignores. A null activity does nothing.
     */
    public static void setFontGB(Activity activity, int id)
    {
        if (activity != null)
        {
            // findViewById is called once for this check and again inside the branch that runs, so
            // each call looks the view up twice.
            if (activity.findViewById(id) instanceof ViewGroup)
            {
                setFontGB((ViewGroup) activity.findViewById(id));
            } else
            {
                setFontGB(activity.findViewById(id));
            }
        }
    }

    public static void setFontGBK(Activity activity, int id)
    {
        if (activity != null)
        {
            if (activity.findViewById(id) instanceof ViewGroup)
            {
                setFontGBK((ViewGroup) activity.findViewById(id));
            } else
            {
                setFontGBK(activity.findViewById(id));
            }
        }
    }

    public static void setFontGL(Activity activity, int id)
    {
        if (activity != null)
        {
            if (activity.findViewById(id) instanceof ViewGroup)
            {
                setFontGL((ViewGroup) activity.findViewById(id));
            } else
            {
                setFontGL(activity.findViewById(id));
            }
        }
    }

    public static void setFontGM(Activity activity, int id)
    {
        if (activity != null)
        {
            if (activity.findViewById(id) instanceof ViewGroup)
            {
                setFontGM((ViewGroup) activity.findViewById(id));
            } else
            {
                setFontGM(activity.findViewById(id));
            }
        }
    }

    public static void setFontGU(Activity activity, int id)
    {
        if (activity != null)
        {
            if (activity.findViewById(id) instanceof ViewGroup)
            {
                setFontGU((ViewGroup) activity.findViewById(id));
            } else
            {
                setFontGU(activity.findViewById(id));
            }
        }
    }

    public static void setFontGBI(Activity activity, int id)
    {
        if (activity != null)
        {
            if (activity.findViewById(id) instanceof ViewGroup)
            {
                setFontGBI((ViewGroup) activity.findViewById(id));
            } else
            {
                setFontGBI(activity.findViewById(id));
            }
        }
    }

    /**
     * Gives callers the same cached Typeface instance the setters use, so they can apply it
     * themselves.
     */
    public static Typeface getFontGB()
    {
        return mGothamBold;
    }

    public static Typeface getFontGBK()
    {
        return mGothamBook;
    }

    public static Typeface getFontGL()
    {
        return mGothamLight;
    }

    public static Typeface getFontGM()
    {
        return mGothamMedium;
    }

    public static Typeface getFontGU()
    {
        return mGothamUltra;
    }

    public static Typeface getFontGBI()
    {
        return mGothamItalic;
    }
}
