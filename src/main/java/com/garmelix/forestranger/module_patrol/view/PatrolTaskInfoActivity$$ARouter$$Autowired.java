/*
 * Fills the activity's dateBean field from the launching intent by reading the serializable extra
 * stored under the key "dateBean" and casting it to PatrolTaskInfoData.
 */
package com.garmelix.forestranger.module_patrol.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.garmelix.forestranger.module_patrol.data.PatrolTaskInfoData;

public class PatrolTaskInfoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PatrolTaskInfoActivity substitute = (PatrolTaskInfoActivity)target;
    // If the extra is absent, the field becomes null, and the activity's null-safe reads then
    // leave every view empty.
    substitute.dateBean = (PatrolTaskInfoData) substitute.getIntent().getSerializableExtra("dateBean");
  }
}
