package androidx.databinding;

/**
 * The app's merged mapper, which DataBindingUtil creates by this name. It adds every module that has
 * binding layouts; each module mapper brings in the library mappers it depends on. The modules are
 * named as classes to load, so a module left out of a build is skipped.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.garmelix.forestranger.module_base.DataBinderMapperImpl());
    addMapper("com.garmelix.forestranger.module_main.DataBinderMapperImpl");
    addMapper("com.garmelix.forestranger.module_alirtc.DataBinderMapperImpl");
    addMapper("com.garmelix.forestranger.module_assess.DataBinderMapperImpl");
    addMapper("com.garmelix.forestranger.module_contact.DataBinderMapperImpl");
    addMapper("com.garmelix.forestranger.module_gather.DataBinderMapperImpl");
    addMapper("com.garmelix.forestranger.module_home.DataBinderMapperImpl");
    addMapper("com.garmelix.forestranger.module_patrol.DataBinderMapperImpl");
    addMapper("com.garmelix.forestranger.module_person.DataBinderMapperImpl");
    addMapper("com.garmelix.forestranger.module_report.DataBinderMapperImpl");
    addMapper("com.garmelix.forestranger.module_sign.DataBinderMapperImpl");
    addMapper("com.garmelix.forestranger.module_task.DataBinderMapperImpl");
    addMapper("com.garmelix.forestranger.module_weekskill.DataBinderMapperImpl");
  }
}
