package androidx.databinding;

/**
 * The app's merged mapper, which DataBindingUtil creates by this name. It adds every module that has
 * binding layouts; each module mapper brings in the library mappers it depends on. The modules are
 * named by package (the runtime loads each one's DataBinderMapperImpl when asked), so a module left out of a
 * build is skipped.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.garmelix.forestranger.module_base.DataBinderMapperImpl());
    addMapper("com.garmelix.forestranger.module_main");
    addMapper("com.garmelix.forestranger.module_alirtc");
    addMapper("com.garmelix.forestranger.module_assess");
    addMapper("com.garmelix.forestranger.module_contact");
    addMapper("com.garmelix.forestranger.module_gather");
    addMapper("com.garmelix.forestranger.module_home");
    addMapper("com.garmelix.forestranger.module_patrol");
    addMapper("com.garmelix.forestranger.module_person");
    addMapper("com.garmelix.forestranger.module_report");
    addMapper("com.garmelix.forestranger.module_sign");
    addMapper("com.garmelix.forestranger.module_task");
    addMapper("com.garmelix.forestranger.module_weekskill");
  }
}
