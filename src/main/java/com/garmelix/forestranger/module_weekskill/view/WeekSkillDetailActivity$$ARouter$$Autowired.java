/*
 * Fills the detail activity's id_2, categoryId and categoryName fields from the launch intent
 * extras under the keys "id", "categoryId" and "categoryName". If the intent has no extras, or a
 * key is missing, each field keeps the value it already had.
 */
package com.garmelix.forestranger.module_weekskill.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class WeekSkillDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a WeekSkillDetailActivity, or the cast throws ClassCastException.
    WeekSkillDetailActivity substitute = (WeekSkillDetailActivity)target;
    substitute.id_2 = substitute.getIntent().getExtras() == null ? substitute.id_2 : substitute.getIntent().getExtras().getString("id", substitute.id_2);
    substitute.categoryId = substitute.getIntent().getExtras() == null ? substitute.categoryId : substitute.getIntent().getExtras().getString("categoryId", substitute.categoryId);
    substitute.categoryName = substitute.getIntent().getExtras() == null ? substitute.categoryName : substitute.getIntent().getExtras().getString("categoryName", substitute.categoryName);
  }
}
