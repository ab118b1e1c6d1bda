/*
 * Stores and reads one yes/no setting, whether to save to the gallery, in the private preferences
 * file "PREF_FILE_ATTACHMENTS" under the key held in SAVE_TO_GALLERY.
 */
package com.dalnotec.scui.ui.utils;

import android.content.Context;
import android.content.SharedPreferences;

import javax.inject.Inject;

public class PrefHelper {

  private Context context;

  private static String SAVE_TO_GALLERY = "PREF_KEY_SAVE_TO_GALLERY";

  @Inject public PrefHelper(Context context) {
    this.context = context;
  }

  public void setShouldSaveToGallery(boolean shouldSave) {
    SharedPreferences sharedPreferences =
        context.getSharedPreferences("PREF_FILE_ATTACHMENTS", Context.MODE_PRIVATE);
    SharedPreferences.Editor editor = sharedPreferences.edit();
    editor.putBoolean(SAVE_TO_GALLERY, shouldSave);
    // commit writes synchronously and returns a success flag, which is not checked here.
    editor.commit();
  }

  public boolean shouldSaveToGallery() {
    SharedPreferences sharedPreferences =
        context.getSharedPreferences("PREF_FILE_ATTACHMENTS", Context.MODE_PRIVATE);
    // Returns false when the value has never been set.
    return sharedPreferences.getBoolean(SAVE_TO_GALLERY, false);
  }

}
