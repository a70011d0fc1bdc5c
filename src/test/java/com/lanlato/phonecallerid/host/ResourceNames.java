package com.lanlato.phonecallerid.host;

import android.content.res.AssetManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowArscAssetManager14;

/**
 * The host's part: a phone's resource table reads Resources.getIdentifier("@drawable/name", ...) as "drawable/name";
 * Robolectric's copy of it does not drop the "@", and answers 0. Otherwise Robolectric's own asset manager.
 */
@Implements(value = AssetManager.class, minSdk = 34, isInAndroidSdk = false)
public class ResourceNames extends ShadowArscAssetManager14 {
    @Implementation
    protected static int nativeGetResourceIdentifier(long ptr, String name, String defType, String defPackage) {
        return ShadowArscAssetManager14.nativeGetResourceIdentifier(ptr, name.startsWith("@") ? name.substring(1) : name, defType, defPackage);
    }
}
