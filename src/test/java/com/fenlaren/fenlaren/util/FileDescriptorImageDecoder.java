package com.fenlaren.fenlaren.util;

import android.graphics.ImageDecoder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.GraphicsShadowPicker;
import org.robolectric.shadows.ShadowImageDecoder;
import org.robolectric.shadows.ShadowNativeImageDecoder;

import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;

/**
 * Robolectric's legacy image decoder (the default graphics mode) lacks the file-descriptor create
 * that SDK 35's ImageDecoder calls for a file or content URI (ImageView.setImageURI on a cached
 * calendar logo), so the decoder came out null. This one reads such a source through the legacy
 * decoder's stream path. Native graphics keeps its own decoder. Named in robolectric.properties.
 */
@Implements(value = ImageDecoder.class, isInAndroidSdk = false, shadowPicker = FileDescriptorImageDecoder.Picker.class)
public class FileDescriptorImageDecoder extends ShadowImageDecoder {

    @Implementation(minSdk = 35)
    protected static ImageDecoder nCreate(FileDescriptor fd, long length, boolean preferAnimation, ImageDecoder.Source src) {
        return nCreate(new FileInputStream(fd), new byte[16 * 1024], preferAnimation, src);
    }

    public static class Picker extends GraphicsShadowPicker<Object> {
        public Picker() {
            super(FileDescriptorImageDecoder.class, ShadowNativeImageDecoder.class);
        }
    }
}
