/*
 * Prints UtilsMe results under Robolectric: code labels, hands-free user list changes, user
 * picture URLs with and without refresh, and the language before and after a change. It asserts
 * nothing, so it shows output rather than checking it; UtilsMeTest holds the checks.
 */
package com.elvorio.wsy;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The README's example: mvn -q test -Dtest=UtilsMeExample */
@RunWith(RobolectricTestRunner.class)
public class UtilsMeExample {
    @Test
    public void run() {
        // the app hands UtilsMe its application Context
        Context context = RuntimeEnvironment.getApplication();
        System.out.println("getSex(1): " + UtilsMe.getSex(context, 1));
        System.out.println("getMarryState(2): " + UtilsMe.getMarryState(context, 2));

        UtilsMe.setMiantimoshiYonghu(context, 1001L, true);
        UtilsMe.setMiantimoshiYonghu(context, 1002L, true);
        // 1001 is added and then removed while 1002 stays, so by UtilsMeTest's expectations this
        // prints false for 1001 and true for 1002.
        UtilsMe.setMiantimoshiYonghu(context, 1001L, false);
        System.out.println("hands-free 1001: " + UtilsMe.isSetMiantiFalseByUserIdx(context, 1001L)
                + ", 1002: " + UtilsMe.isSetMiantiFalseByUserIdx(context, 1002L));

        System.out.println("getUserImg(12): " + UtilsMe.getUserImg(12L, false));
        // With refresh, UtilsMeTest expects the same URL plus "?ts=" and the start of today's
        // millisecond value.
        System.out.println("getUserImg(12, refresh): " + UtilsMe.getUserImg(12L, true));

        // On a fresh store UtilsMeTest expects "zh" here.
        System.out.println("getLanguage before: " + UtilsMe.getLanguage(context));
        UtilsMe.setLanguage(context, "en");
        System.out.println("getLanguage after setLanguage(en): " + UtilsMe.getLanguage(context));
    }
}
