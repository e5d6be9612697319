package com.norsavo.editing_apps.holiphotoframe;

import android.provider.MediaStore;

import org.robolectric.annotation.Implements;

/**
 * Robolectric's own shadow of MediaStore.Images.Media gives every getBitmap a blank bitmap. This
 * empty shadow takes its place, so the framework's getBitmap decodes the picked image for real.
 */
@Implements(MediaStore.Images.Media.class)
public class RealMediaStore {
}
