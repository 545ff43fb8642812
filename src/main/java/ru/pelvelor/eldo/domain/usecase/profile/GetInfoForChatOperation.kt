/*
 * Builds chat metadata by loading the stored user and then the current region, and combines them
 * with caller-supplied device parameters into user and device records.
 */
package ru.pelvelor.eldo.domain.usecase.profile

import android.os.Build
import kotlinx.coroutines.CoroutineScope
import ru.pelvelor.eldo.extensions.asyncInvoke
import ru.pelvelor.eldo.domain.usecase.base.operation.BaseDeferredOperation
import app.region.usecase.RegionLoadUseCase
import app.cart.usecase.GetAuthStatusUseCase

class GetInfoForChatOperation constructor(
  private val retrieveUserFromStorageUseCase: GetAuthStatusUseCase,
  private val getCurrentRegionUseCase: RegionLoadUseCase,
) :
  BaseDeferredOperation<GetInfoForChatOperation.Result, GetInfoForChatOperation.Params?>() {

  data class UserInfo(val name: String?, val phone: String?, val email: String?)

  data class DeviceInfo(
    val osVersion: String?, val deviceId: String?,
    val appVersion: String?, val crmId: String?,
    val regionObjectId: String?, val cityName: String?
  )

  data class Result(val userInfo: UserInfo, val deviceInfo: DeviceInfo)

  data class Params(val os: String, val deviceId: String)

  override suspend fun run(scope: CoroutineScope, params: Params?): Result {

    /**
     * The region load is started only after this result is awaited, so the two loads run one after
     * the other in the given scope.
     */
    val user = retrieveUserFromStorageUseCase.asyncInvoke(scope).await()
    val region = getCurrentRegionUseCase.asyncInvoke(scope).await()
    /**
     * A null user, region or params leaves the matching fields null; os "Android" with release
     * "13" gives "Android 13", only the first city is used, and an empty city list yields null.
     */
    return Result(UserInfo(user?.firstName, user?.mobilePhone, user?.email),
      DeviceInfo(params?.os?.let { it + " " + Build.VERSION.RELEASE }, params?.deviceId, "1.1.4",
        user?.crmId, region?.cities?.firstOrNull()?.objectId, region?.cities?.firstOrNull()?.cityName))
  }
}
