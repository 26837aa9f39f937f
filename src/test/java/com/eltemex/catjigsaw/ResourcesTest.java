/*
 * Checks under Robolectric that the app's resources resolve: themes give the expected window
 * background, strings and drawables load, ad attributes read through the AdsAttrs styleable, and
 * the library R classes lead to the same string. All tests share one application context.
 */
package com.eltemex.catjigsaw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotEquals;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Applies the theme over the shared context and reads its windowBackground resource id; a
     * result of 0 means the theme sets none, because getResourceId returns its second argument.
     */
    private int windowBackground(int theme) {
        TypedArray a = new ContextThemeWrapper(context, theme)
                .obtainStyledAttributes(new int[] {android.R.attr.windowBackground});
        int id = a.getResourceId(0, 0);
        // The TypedArray is recycled once read, so the id is copied out first.
        a.recycle();
        return id;
    }

    @Test
    public void launchThemeOpensOnTheSplashAndPurchaseThemeApplies() {
        assertEquals(R.drawable.unity_static_splash, windowBackground(R.style.UnityThemeSelector));
        // Only checks that the purchase theme sets some window background, not which one.
        assertNotEquals(0, windowBackground(R.style.Theme_IAPTheme));
    }

    @Test
    public void stringsAndDrawablesResolve() {
        assertEquals("catjigsaw", context.getString(R.string.app_name));
        assertEquals("Google Play services met an unknown issue.",
                context.getString(R.string.common_google_play_services_unknown_issue));
        // Each placeholder string must hold its own name, so index 0 maps to s1 and index 5 to s6.
        int[] placeholders = {R.string.s1, R.string.s2, R.string.s3, R.string.s4, R.string.s5, R.string.s6};
        for (int i = 0; i < placeholders.length; i++) {
            assertEquals("s" + (i + 1), context.getString(placeholders[i]));
        }
        for (int id : new int[] {R.drawable.app_icon, R.drawable.app_banner, R.drawable.unity_static_splash}) {
            assertNotNull(context.getDrawable(id));
        }
    }

    @Test
    public void adViewAttributesReadThroughAdsAttrs() {
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.adSize, "BANNER")
                .addAttribute(R.attr.adSizes, "BANNER,LARGE_BANNER")
                .addAttribute(R.attr.adUnitId, "unit-1")
                .build();
        // Each AdsAttrs_ constant is the index of that attribute inside the returned array.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AdsAttrs);
        assertEquals("BANNER", a.getString(R.styleable.AdsAttrs_adSize));
        assertEquals("BANNER,LARGE_BANNER", a.getString(R.styleable.AdsAttrs_adSizes));
        assertEquals("unit-1", a.getString(R.styleable.AdsAttrs_adUnitId));
        a.recycle();
    }

    @Test
    public void libraryRClassesNameTheAppResources() {
        String issue = context.getString(R.string.common_google_play_services_unknown_issue);
        // Each library package has its own R class, and each of those ids must resolve to the same
        // text as the app's own string.
        assertEquals(issue, context.getString(
                com.google.android.gms.admob.impl.license.R.string.common_google_play_services_unknown_issue));
        assertEquals(issue, context.getString(
                com.google.android.gms.admob.license.R.string.common_google_play_services_unknown_issue));
        assertEquals(issue, context.getString(
                com.google.android.gms.common.license.R.string.common_google_play_services_unknown_issue));
        assertEquals(issue, context.getString(
                com.google.android.gms.gass.license.R.string.common_google_play_services_unknown_issue));
    }
}
