/*
 * Groups the three item view-type codes, 1 to 3, under the nested VIEW_TYPE class.
 */
package com.jalvivan.libbasecoreui.constants;

public class ResExtConstants {

    public static class VIEW_TYPE {
        public static final int RES_ITEM_VIEW_TYPE1 = 1;
        public static final int RES_ITEM_VIEW_TYPE2 = 2;
        public static final int RES_ITEM_VIEW_TYPE3 = 3;
    }
}
