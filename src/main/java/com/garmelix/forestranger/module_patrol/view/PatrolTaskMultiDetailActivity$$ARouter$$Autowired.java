/*
 * Restores the activity's taskId field from the launching intent's extras under the key "taskId".
 */
package com.garmelix.forestranger.module_patrol.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PatrolTaskMultiDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PatrolTaskMultiDetailActivity substitute = (PatrolTaskMultiDetailActivity)target;
    // The current field value is passed as the default. If there are no extras or no such key,
    // taskId stays as it was, which starts out as null.
    substitute.taskId = substitute.getIntent().getExtras() == null ? substitute.taskId : substitute.getIntent().getExtras().getString("taskId", substitute.taskId);
  }
}
