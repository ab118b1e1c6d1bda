// Stand-in for Amazon Device Messaging (com.amazon.device.messaging, shipped only with Amazon's
// SDK, not served by Maven Central): the IntentService an app extends to get ADM pushes. No ADM
// service exists here, so it is never started with a message or a registration.
package com.amazon.device.messaging;

import android.app.IntentService;
import android.content.Intent;

public abstract class ADMMessageHandlerBase extends IntentService {

  protected ADMMessageHandlerBase(String className) {
    super(className);
  }

  protected abstract void onMessage(Intent intent);

  protected abstract void onRegistered(String registrationId);

  protected abstract void onUnregistered(String registrationId);

  protected abstract void onRegistrationError(String errorId);

  @Override
  protected void onHandleIntent(Intent intent) {
    if (intent != null) {
      onMessage(intent);
    }
  }
}
