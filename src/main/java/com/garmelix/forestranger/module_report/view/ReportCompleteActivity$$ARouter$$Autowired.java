/*
 * Fills ReportCompleteActivity's exceptionId and exceptionCode from the launching Intent's extras
 * when inject receives that activity. If the bundle or a key is missing, the field keeps its
 * current value as the default.
 */
package com.garmelix.forestranger.module_report.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ReportCompleteActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ReportCompleteActivity substitute = (ReportCompleteActivity)target;
    // getExtras() is checked again before each read, and the field's own value is passed as the
    // fallback for getString.
    substitute.exceptionId = substitute.getIntent().getExtras() == null ? substitute.exceptionId : substitute.getIntent().getExtras().getString("exceptionId", substitute.exceptionId);
    substitute.exceptionCode = substitute.getIntent().getExtras() == null ? substitute.exceptionCode : substitute.getIntent().getExtras().getString("exceptionCode", substitute.exceptionCode);
  }
}
