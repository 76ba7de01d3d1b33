/*
 * Moshi-mapped pair of an employee's numeric id and name, each null when its key is absent.
 */
package com.zalsatro.electronic.billing.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EmpList(
    @Json(name = "emp_id")
    var empId: Int? = null,
    @Json(name = "emp_name")
    var empName: String? = null
)
