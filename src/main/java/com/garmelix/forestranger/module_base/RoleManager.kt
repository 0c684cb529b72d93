/*
 * Decides what the signed-in user may do and see from role codes. loginRoleControl checks a list
 * passed to it, while the other checks read ForestRanger.roles. Those checks therefore reflect the
 * last refresh there, and they fall back to false, 0 or an empty name when roles are null or
 * empty.
 */
package com.garmelix.forestranger.module_base

import kotlin.jvm.JvmStatic

/**
 * @ClassName: RoleManager
 * @Description:角色管理单例
 */
object RoleManager {
    const val Role_Lz = "67" //林长
    const val Role_Hly = "65" //护林员
    const val Role_Manager = "3" //管理部门
    const val Role_Functioner = "5" //职能部门
    const val Role_WeekSkill = "71" //一周一技用户
    const val Role_WeekSkill_TWO = "72" //一周一技用户

    /**
     * Built on first use, and holds every role code that loginRoleControl accepts.
     */
    private val supportRoles by lazy {
        //可登录的角色list
        arrayOf(Role_Lz, Role_Hly, Role_Manager, Role_Functioner, Role_WeekSkill, Role_WeekSkill_TWO)
    }

    /**
     * 角色登录控制
     *
     * @return true:登陆 false:不允许
     */
    @JvmStatic
    fun loginRoleControl(roles: MutableList<String>?): Boolean {
        if (roles.isNullOrEmpty()) return false
        // One supported code is enough; for example, ["10", "3"] returns true at the second entry.
        for (role in roles) {
            if (supportRoles.contains(role)) return true
        }
        return false
    }

    /**
     * 首页随不同角色的展示样式
     * 1:护林员、一周一技用户
     * 0:其他角色
     */
    @JvmStatic
    fun homeFragmentStyle(): Int {
        val userRole = ForestRanger.roles
        return if (!userRole.isNullOrEmpty()) {
            // The forest-chief code "67" alone yields 0, while ["67", "65"] yields 1 because "65"
            // is present.
            if (userRole.contains(Role_Hly) || isWeekSkillRole()) {
                1
            } else {
                0
            }
        } else {
            0
        }
    }


    /**
     * 一周一技用户角色判断
     *
     * true 一周一技特有角色登录
     * false 不是一周一技特有角色登录
     */
    @JvmStatic
    fun isWeekSkillRole(): Boolean {
        val userRole = ForestRanger.roles
        return if (userRole.isNullOrEmpty()) false else {
            userRole.contains(Role_WeekSkill) || userRole.contains(Role_WeekSkill_TWO)
        }
    }

    /**
     * 即将上线功能是否允许展示
     */
    @JvmStatic
    fun mainUpcomingControl(): Boolean {
        return true
    }

    /**
     * 角色显示名称
     */
    @JvmStatic
    fun getUserRoleName(): String {
        val userRole = ForestRanger.roles
        // The order of the branches sets the priority, so ["3", "67"] yields the forest-chief name
        // rather than the management one.
        return when {
            userRole.isNullOrEmpty() -> {
                ""
            }
            userRole.contains(Role_Lz) -> {
                "林长"
            }
            userRole.contains(Role_Hly) -> {
                "护林员"
            }
            userRole.contains(Role_Manager) -> {
                "管理部门"
            }
            userRole.contains(Role_Functioner) -> {
                "职能部门"
            }
            isWeekSkillRole() -> {
                "一周一技用户"
            }
            else -> {
                ""
            }
        }
    }

}
