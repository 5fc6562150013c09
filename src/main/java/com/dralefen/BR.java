/*
 * Bindable variable ids; each value indexes DataBinderMapper's name array.
 */
package com.dralefen;

public class BR {
        public static final int _all = 0;
        public static final int fontType = 1;
        public static final int handlers = 2;
}
