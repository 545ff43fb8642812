package app.mapping

import ru.bradetro.data.ChatDeviceInfo
import ru.bradetro.data.ChatUserInfo
import ru.pelvelor.eldo.domain.usecase.profile.GetInfoForChatOperation

/**
 * The user's data for the embedded chat. The chat SDK's ChatUserInfo is a stand-in here (stubs/)
 * with no fields of its own, so nothing of the user is carried yet.
 */
fun GetInfoForChatOperation.UserInfo.mapToChatUserInfo(): ChatUserInfo = ChatUserInfo()

/**
 * The device's data for the embedded chat. ChatDeviceInfo is a stand-in here (stubs/) with no
 * fields of its own.
 */
fun GetInfoForChatOperation.DeviceInfo.mapToChatDeviceInfo(): ChatDeviceInfo = ChatDeviceInfo()
