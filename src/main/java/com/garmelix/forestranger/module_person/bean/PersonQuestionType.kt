/*
 * Holds a question type's id, its name and a nullable num.
 */
package com.garmelix.forestranger.module_person.bean

data class PersonQuestionType(
    var id:String?,
    var typeName:String?,
    var num:Int?
)
