/*
 * Gives each bindable property name of this module a fixed int, its place in name order after the
 * reserved 0. DataBinderMapperImpl in this package looks up three of them, _all, detailBean and
 * qrUrl, to build its table from id back to name; every other id has no name there.
 */
package com.garmelix.forestranger.module_weekskill;

/**
 * Integer ids for the bindable properties used with notifyPropertyChanged and setVariable. The ids
 * are ordered by name and run without gaps from 0, so adding a name moves every later id. Any code
 * built against the old numbers must then be rebuilt with it.
 */
public class BR {
  /**
   * Id 0 is reserved. Notifying it tells a binding that every property changed, so no real
   * property may use 0.
   */
  public static final int _all = 0;

  /**
   * The first real property takes 1, right after the reserved _all.
   */
  public static final int accessToken = 1;

  /**
   * Example of the shift: a new name such as actionId would sort between accessToken and activity
   * and take 2, pushing activity to 3 and zoneNames to 101.
   */
  public static final int activity = 2;

  public static final int areaDataSize = 3;

  public static final int areaStatus = 4;

  public static final int assessStatus = 5;

  public static final int assessYear = 6;

  public static final int attributeBean = 7;

  /**
   * ItemTaskListBindingImpl and ItemTaskPatrolListBindingImpl compare against module_task's BR, a
   * separate class, so they read neither this 8 nor the position id 69 below.
   */
  public static final int bean = 8;

  public static final int checkStatusName = 9;

  public static final int choose = 10;

  public static final int contactType = 11;

  public static final int countBean = 12;

  public static final int createPatrol = 13;

  public static final int currentBaseType = 14;

  /**
   * DataBinderMapperImpl.InnerBrLookup maps this id back to the string detailBean.
   */
  public static final int detailBean = 15;

  public static final int detailData = 16;

  public static final int detailMode = 17;

  public static final int detailObservable = 18;

  public static final int detailType = 19;

  public static final int editStatus = 20;

  public static final int endPatrol = 21;

  public static final int evaluateInfo = 22;

  public static final int eventCountBean = 23;

  public static final int eventInfo = 24;

  public static final int exceptionBean = 25;

  public static final int exceptionType = 26;

  public static final int expandStatus = 27;

  public static final int feedbackBean = 28;

  public static final int feedbackInfo = 29;

  public static final int fileType = 30;

  public static final int fileUrl = 31;

  public static final int fiveCountBean = 32;

  public static final int focusKey = 33;

  public static final int gatherCountBean = 34;

  public static final int handleState = 35;

  public static final int hasRecyclerView = 36;

  public static final int hasSub = 37;

  public static final int hasTaskInfo = 38;

  public static final int infoBean = 39;

  /**
   * Names beginning with is keep that prefix and sort under i, filling 40 to 45, issueTaskType
   * included.
   */
  public static final int isCurrentArea = 40;

  public static final int isEdit = 41;

  public static final int isLoginArea = 42;

  public static final int isToday = 43;

  public static final int isTodayMonth = 44;

  public static final int issueTaskType = 45;

  /**
   * lastLine comes before lastView because L precedes V at the first letter where the two names
   * differ.
   */
  public static final int lastLine = 46;

  public static final int lastView = 47;

  public static final int layerShow = 48;

  public static final int listType = 49;

  public static final int loginId = 50;

  public static final int loginUserId = 51;

  public static final int lzAssessBean = 52;

  public static final int lzTotal = 53;

  public static final int managerBean = 54;

  public static final int mapControlBean = 55;

  public static final int mapOperateStatus = 56;

  public static final int mapTools = 57;

  public static final int monthSignNum = 58;

  /**
   * An id names a property, not a type: the same number serves every layout of this module that
   * declares a variable called name.
   */
  public static final int name = 59;

  public static final int patrolDetailType = 60;

  public static final int patrolInfoBean = 61;

  public static final int patrolTaskBean = 62;

  public static final int patrolTaskCountBean = 63;

  public static final int patrolTrack = 64;

  public static final int patrolType = 65;

  public static final int personCountBean = 66;

  public static final int personType = 67;

  public static final int picExpandStatus = 68;

  public static final int position = 69;

  /**
   * This id is also named in InnerBrLookup, so convertBrIdToString(70) returns qrUrl.
   */
  public static final int qrUrl = 70;

  public static final int reportEventCountBean = 71;

  public static final int reportFireCountBean = 72;

  public static final int roleType = 73;

  public static final int score = 74;

  public static final int selectedFeatures = 75;

  public static final int selectedLayer = 76;

  public static final int showDashLine = 77;

  public static final int showDelete = 78;

  public static final int signDayDetail = 79;

  public static final int supportChoose = 80;

  /**
   * This id is distinct from bean: a layout variable named taskBean is set through id 81, never
   * through 8.
   */
  public static final int taskBean = 81;

  public static final int taskCount = 82;

  public static final int taskDetail = 83;

  public static final int taskInfoBean = 84;

  public static final int taskInfoMulti = 85;

  public static final int taskStatusName = 86;

  public static final int taskTitle = 87;

  public static final int taskType = 88;

  public static final int taskTypeGrade = 89;

  public static final int title = 90;

  public static final int todaySign = 91;

  public static final int toolsOpen = 92;

  public static final int totalNum = 93;

  public static final int userInfo = 94;

  public static final int workInfoBean = 95;

  public static final int year = 96;

  public static final int zoneAreaChooseIndex = 97;

  public static final int zoneAreaListSize = 98;

  /**
   * Ids 97 to 100 all start with zone; one more such name sorting after zoneNames would take 101
   * and widen any table indexed by id.
   */
  public static final int zoneAreaName = 99;

  /**
   * This is the largest id, so the ids cover 101 values, 0 through 100. A table indexed directly
   * by these ids needs that many slots.
   */
  public static final int zoneNames = 100;
}
