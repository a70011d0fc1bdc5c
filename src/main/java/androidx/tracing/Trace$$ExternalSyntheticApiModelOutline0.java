/*
 * Groups static helpers that each make one Android platform call for the caller. They forward
 * styled-attribute data to a ViewPager2, set a preferred color space on bitmap decode options, or
 * create builders for tracing, topics and web trigger registration requests. The helpers share no
 * state and can be called in any order.
 */
package androidx.tracing;

import android.adservices.measurement.WebTriggerRegistrationRequest;
import android.adservices.topics.GetTopicsRequest;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;
import android.net.Uri;
import android.util.AttributeSet;
import android.webkit.TracingConfig;

import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

public final /* synthetic */ class Trace$$ExternalSyntheticApiModelOutline0 {
    public static void m(ViewPager2 viewPager2, Context context, int[] styleable, AttributeSet attributeSet, TypedArray typedArray, int defStyleAttr, int defStyleRes) {
        viewPager2.saveAttributeDataForStyleable(context, styleable, attributeSet, typedArray, defStyleAttr, defStyleRes);
    }

    public static void m(BitmapFactory.Options options, ColorSpace colorSpace) {
        options.inPreferredColorSpace = colorSpace;
    }

    public static TracingConfig.Builder m_3() {
        return new TracingConfig.Builder();
    }

    public static void m_4() {}

    public static GetTopicsRequest.Builder m() {
        return new GetTopicsRequest.Builder();
    }

    /**
     * The list and URI go straight into the builder constructor, with no checks made here.
     */
    public static WebTriggerRegistrationRequest.Builder m(List list, Uri uri) {
        return new WebTriggerRegistrationRequest.Builder(list, uri);
    }
}
