/*
 * Maps two gateway user payloads, UserData and UpdateDataDTO, onto a new User with the same field
 * mapping. Both first pass through removeFilePrefixIfPresent, then copy names, email, gender,
 * CURP, phone and photo URL, and parse the birth date string.
 */
package com.welranex.vinden.module.session.login_option.mappers

import com.welranex.vinden.common.view.date.DateFormat
import com.welranex.vinden.common.view.date.TIME_ZONE
import com.welranex.vinden.common.view.date.convertStringToDate
import com.welranex.vinden.data.model.User
import com.welranex.vinden.network.gateway.accounts.dto.response.UpdateDataDTO
import com.welranex.vinden.network.gateway.accounts.dto.response.UserData

const val PROFILE_PHOTO = "ca06c966_4777_11ee_be56_0242ac120002_profile.png"
fun UserData.toUserModel(): User {
    val userData = removeFilePrefixIfPresent()

    val user = User()
    // id is left null, and userName is filled from email.
    user.id = null
    user.userId = userData.userId
    user.name = userData.name
    user.firstSurname = userData.lastName
    user.secondSurname = userData.firstName
    user.email = userData.email
    user.userName = userData.email
    // The birth date is parsed with the YYYY_MM_DD_T_HH_MM_SS pattern in TIME_ZONE; a null birth
    // date is passed as an empty string.
    user.birthDate = convertStringToDate(
        userData.birthDate.orEmpty(),
        DateFormat.YYYY_MM_DD_T_HH_MM_SS,
        TIME_ZONE
    )
    user.gender = userData.gender
    // Null CURP and phone become empty strings here, while the UpdateDataDTO mapper passes its
    // values straight through.
    user.curp = userData.curp.orEmpty()
    user.phone = userData.phoneNumber.orEmpty()
    user.photoProfileUrl =  userData.photoUrl
    return user
}


fun UpdateDataDTO.toUserModel(): User {
    val userData = removeFilePrefixIfPresent()

    val user = User()
    user.id = null
    user.userId = userData.userId
    user.name = userData.name
    user.firstSurname = userData.lastName
    user.secondSurname = userData.firstName
    user.email = userData.email
    user.userName = userData.email
    //convert birth date
    user.birthDate = convertStringToDate(
        userData.birthDate,
        DateFormat.YYYY_MM_DD_T_HH_MM_SS,
        TIME_ZONE
    )
    user.gender = userData.gender
    user.curp = userData.curp
    user.phone = userData.phoneNumber
    user.photoProfileUrl = userData.photoUrl
    return user
}
