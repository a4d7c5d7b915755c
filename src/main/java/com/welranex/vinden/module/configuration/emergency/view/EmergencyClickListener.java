/*
 * Routes a click on the emergency screen to one of the EmergencyActivity static handlers. The
 * handler is chosen by the action code fixed at construction, so one listener class serves several
 * buttons.
 */
package com.welranex.vinden.module.configuration.emergency.view;

import android.view.View;

public final class EmergencyClickListener implements View.OnClickListener {
  public final int action;
  public final EmergencyActivity activity;

  public EmergencyClickListener(EmergencyActivity activity, int action) {
    this.action = action;
    this.activity = activity;
  }
  
  @Override
  public final void onClick(View view) {
    // Codes 1 to 4 map to phones 2 to 5. Code 0 breaks out to the phone 1 call below the switch,
    // and any other value, such as 5 or -1, goes to the WhatsApp handler.
    switch (this.action) {
      default:
        EmergencyActivity.onWhatsAppClick(this.activity, view);
        return;
      case 4:
        EmergencyActivity.onEmergencyPhone5Click(this.activity, view);
        return;
      case 3:
        EmergencyActivity.onEmergencyPhone4Click(this.activity, view);
        return;
      case 2:
        EmergencyActivity.onEmergencyPhone3Click(this.activity, view);
        return;
      case 1:
        EmergencyActivity.onEmergencyPhone2Click(this.activity, view);
        return;
      case 0:
        break;
    } 
    EmergencyActivity.onEmergencyPhone1Click(this.activity, view);
  }
}
