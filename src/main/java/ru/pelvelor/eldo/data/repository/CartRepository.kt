/*
 * Maps the cart and checkout endpoints of a remote API onto domain models for the cart use cases.
 * Each method builds a request object from its query and suspends on await() for the response. It
 * then unwraps the body with getBodyOrThrow, which throws QueryException when the body is absent,
 * and converts the response into a domain type, most often the CartUserIds identity pair. The
 * anonymous cart id lives in a CartIdStore and is read or replaced through getCartId and
 * setCartId. Server strings naming handover types, pay types, promotions and statuses become enum
 * constants through enumValueOrNull, with an UNKNOWN fallback in most places.
 */
package ru.pelvelor.eldo.data.repository

import app.analytics.bridge.ServiceBase
import app.storage.cart.CartIdStore
import app.api.CartApi
import api.request.CancelPromoRequest
import api.request.ChangeHandoverTypeRequest
import api.request.ChangePayTypeRequest
import api.request.ChangeRegionRequest
import api.request.CheckIntervalsRequest
import api.request.CheckSmsRequest
import api.request.DeleteInsuranceRequest
import api.request.DeleteProductFromCartRequest
import api.request.EnablePromoRequest
import api.request.GetInsurancesRequest
import api.request.GetObjectsRequest
import api.request.GetUtilizationRequest
import api.request.MergeRequest
import api.request.PutInsuranceRequest
import api.request.PutProductToCartRequest
import api.request.PutUtilizationRequest
import api.request.RetrieveAddressSuggestionsRequest
import api.request.RetrieveCartProductRequest
import api.request.RetrieveMaterialListRequest
import api.request.RetrievePaylinkRequest
import api.request.RetrievePaymentInfoRequest
import api.request.SendSmsRequest
import api.request.SetAddressRequest
import api.request.SetChequeDeliveryRequest
import api.request.SetContactsRequest
import api.request.SetDeliveryRequest
import api.request.SetIntervalRequest
import api.request.SetLocationRequest
import api.request.SubmitCartRequest
import app.fapi.response.FapiResponse
import app.fapi.response.FapiResponse as ApiResponse
import app.checkout.model.AddressSuggestions
import app.checkout.model.CancelPromo
import app.checkout.model.CartMaterialList
import app.checkout.model.CartUserIds
import app.checkout.model.CheckSmsResult
import app.checkout.model.DeliveryDateIntervals
import app.checkout.model.EnablePromo
import app.checkout.model.PaymentInfo
import app.checkout.model.SendSmsResult
import app.checkout.model.SetIntervalResult
import app.checkout.model.StoreObject
import app.checkout.model.SubmitResult
import app.cart.usecase.ChangeHandoverTypeUseCase
import app.cart.usecase.ChangePayTypeUseCase
import app.cart.usecase.ChangeRegionUseCase
import app.cart.usecase.DeleteInsuranceUseCase
import app.cart.usecase.DeleteProductFromCartUseCase
import app.cart.usecase.PutInsuranceUseCase
import app.cart.usecase.RetrieveCartUseCase
import app.cart.usecase.RetrievePaymentStatusUseCase
import app.mapping.toUpperCaseLocale
import app.rx.pairing.ViewHelpers.isTrue
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import ru.pelvelor.eldo.data.exceptions.QueryException
import ru.pelvelor.eldo.domain.exceptions.cart.PaymentStatusUnavailable
import ru.pelvelor.eldo.domain.model.cart.Cart
import ru.pelvelor.eldo.domain.model.cart.KladrAddress
import ru.pelvelor.eldo.domain.model.cart.PaymentStatus
import ru.pelvelor.eldo.domain.model.cart.ProductInsurances
import ru.pelvelor.eldo.domain.model.cart.ProductUtilizationInfo
import ru.pelvelor.eldo.domain.usecase.cart.CheckVerificationSmsOperation
import ru.pelvelor.eldo.domain.usecase.cart.PutProductToCartUseCase
import ru.pelvelor.eldo.domain.usecase.cart.RetrieveAddressSuggestionsUseCase
import ru.pelvelor.eldo.domain.usecase.cart.RetrieveInsurancesUseCase
import ru.pelvelor.eldo.domain.usecase.cart.RetrieveStoreObjectsUseCase
import ru.pelvelor.eldo.domain.usecase.cart.RetrieveUtilizationUseCase
import ru.pelvelor.eldo.domain.usecase.cart.SaveUtilizationCategoryUseCase
import ru.pelvelor.eldo.domain.usecase.cart.SetAddressOperation
import ru.pelvelor.eldo.domain.usecase.cart.SetChequeDeliveryOperation
import ru.pelvelor.eldo.domain.usecase.cart.SetContactsOperation
import ru.pelvelor.eldo.domain.usecase.cart.SetDeliveryOperation
import ru.pelvelor.eldo.domain.usecase.cart.SetIntervalOperation
import ru.pelvelor.eldo.domain.usecase.cart.SubmitCartOperation
import ru.pelvelor.eldo.domain.usecase.region.SetCartLocationUseCase

/**
 * Implements the network-level CartApi contract by delegating to the injected cartApi. The two
 * share a name but are different types from different packages. The class keeps no fields besides
 * its two constructor dependencies.
 */
class CartRepository(
	private val cartApi: CartApi,
	private val anonymousCartIdProvider: CartIdStore,
) : ServiceBase(), app.network.api.CartApi {

	/**
	 * Reads the store on every call rather than caching, so a value written by setCartId is seen
	 * by the next read.
	 */
	override fun getCartId(): String? = anonymousCartIdProvider.anonymousCartId

	override fun setCartId(cartId: String?) {
		anonymousCartIdProvider.anonymousCartId = cartId
	}

	override suspend fun mergeCart(cartId: String) {
		// The response is awaited, but its body is never passed through getBodyOrThrow, so a reply
		// without a body raises no QueryException here, unlike most other methods. The first
		// MergeRequest argument is always null.
		cartApi.mergeCart(MergeRequest(null, cartId)).await()
	}

	override suspend fun setLocation(
		query: SetCartLocationUseCase.SetLocationQuery
	): String {
		// Returns the kladrId from the response. When the body carries no kladrId the result is an
		// empty string rather than null.
		return cartApi.setLocation(
			SetLocationRequest(
				uuid = query.uuid,
				locationId = query.locationId,
				locationName = query.locationName,
				regionId = query.regionId
			)
		).await().getBodyOrThrow().kladrId.orEmpty()
	}

	override suspend fun deleteInsuranceFromCart(
		query: DeleteInsuranceUseCase.DeleteInsuranceQuery
	): CartUserIds {
		// Removes one insurance service, identified by material number and service SKU, and
		// returns the response's user id and cart uuid.
		return cartApi.deleteService(
			DeleteInsuranceRequest(
				uuid = query.anonymousCartId,
				materialNumber = query.materialNumber,
				serviceSku = query.serviceSku
			)
		).await().getBodyOrThrow().let { body ->
			CartUserIds(
				body.userId,
				body.uuid
			)
		}
	}

	override suspend fun retrieveObjects(
		query: RetrieveStoreObjectsUseCase.RetrieveStoreObjectsQuery
	): List<StoreObject> {
		return cartApi.getObjects(
			GetObjectsRequest(
				uuid = query.uuid,
				checkout = query.checkout
			)
		).await().getBodyOrThrow().run {
			// A null objects list gives an empty result, and each object's null positions list
			// gives an empty position list, so no null collection reaches the caller from here.
			this.objects?.map { objects ->
				StoreObject(
					objects.stockObject,
					objects.handoverObject,
					objects.availableDate,
					objects.positions.orEmpty().map { position ->
						StoreObject.Position(
							position.materialNumber,
							position.qty
						)
					},
					objects.prepaidOnly
				)
			} ?: emptyList()
		}
	}

	override suspend fun retrieveCart(
		query: RetrieveCartUseCase.RetrieveCartQuery
	): Cart {
		// Fetches the cart and converts the whole response in one pass, so a failure in any nested
		// conversion aborts the call. properties is dereferenced with !!, so a body without
		// properties throws NullPointerException even though the body exists. Absent address and
		// contacts stay null, and absent positions and promotions become empty lists. Quote dates
		// are parsed with ISO_LOCAL_DATE, so text that also carries a time makes LocalDate.parse
		// throw DateTimeParseException.
		return cartApi.getCart(
			RetrieveCartProductRequest(
				uuid = query.anonymousCartId,
				calculate = query.calculate
			)
		).await().getBodyOrThrow().run {
			Cart(
				address = address?.run {
					Cart.Address(
						deliveryId = deliveryId,
						homephone = homephone,
						street = street.orEmpty(),
						locationId = locationId,
						comment = comment,
						cityId = cityId,
						entrance = entrance,
						floor = floor,
						house = house.orEmpty(),
						apartment = apartment,
						building = building,
						settlement = settlement.orEmpty(),
						settlementKladr = settlementKladr.orEmpty(),
						streetKladr = streetKladr.orEmpty()
					)
				},
				availableQuotes = availableQuotes?.map { quotes ->
					Cart.AvailableQuote(
						date = LocalDate.parse(
							quotes.date,
							DateTimeFormatter.ISO_LOCAL_DATE
						),
						hoursTo = quotes.hoursTo.orEmpty(),
						hoursFrom = quotes.hoursFrom.orEmpty(),
						intervalId = quotes.intervalId,
						price = quotes.price,
						priceOversize = quotes.priceOversize,
						deliveryZoneId = quotes.deliveryZoneId
					)
				},
				identity = Cart.Identity(
					userId = identity?.userId,
					uuid = identity?.uuid
				),
				positions = positions.orEmpty().map { position ->
					Cart.Position(
						materialNumber = position.materialNumber.orEmpty(),
						positionId = position.positionId,
						addedDateTime = LocalDate.parse(
							position.addedDateTime,
							DateTimeFormatter.ISO_LOCAL_DATE_TIME
						),
						price = position.price?.run {
							Cart.Position.Price(
								expiredPeriod = expiredPeriod?.run {
									// Parsing with ISO_LOCAL_DATE_TIME into a LocalDate requires
									// the text to include a time but keeps only the date part. The
									// same holds for addedDateTime above and smsConfirmedDate
									// below. A bare date without a time throws
									// DateTimeParseException and fails the whole cart mapping.
									LocalDate.parse(
										this,
										DateTimeFormatter.ISO_LOCAL_DATE_TIME
									)
								},
								pricePromoId = pricePromoId,
								promoValue = promoValue,
								regularValue = regularValue
							)
						},
						availabilityOptions = position.availabilityOptions?.map { options ->
							Cart.Position.AvailabilityOption(
								stockObject = options.stockObject,
								handoverObject = options.handoverObject,
								availableDate = options.availableDate,
								handoverType = enumValueOrNull<Cart.HandoverType>(options.handoverType)
									?: Cart.HandoverType.UNKNOWN,
								prepaidOnly = options.prepaidOnly
							)
						},
						bonusCashback = position.bonusCashback?.run {
							// Built only when the position has cashback data; otherwise the field
							// stays null.
							Cart.Position.BonusCashback(
								bonusAmount = bonusAmount,
								actionDescription = actionDescription,
								bonusType = bonusType,
								actionName = actionName
							)
						},
						handoverOptions = position.handoverOptions?.run {
							// The position's handover type goes through the same lookup as the
							// cart-level one, so an unrecognised name becomes UNKNOWN instead of
							// failing the mapping.
							Cart.Position.HandoverOptions(
								availableDate = availableDate,
								handoverType = enumValueOrNull<Cart.HandoverType>(handoverType)
									?: Cart.HandoverType.UNKNOWN,
								handoverObject = handoverObject,
								stockObject = stockObject
							)
						},
						deliveryAvailability = isTrue(position.deliveryAvailability),
						pickupAvailability = isTrue(position.pickupAvailability),
						linkedPositions = position.linkedPositions?.map {
							// A null name or serviceSku becomes an empty string. A null
							// linkedPositions list stays null rather than becoming empty, unlike
							// positions.
							Cart.Position.LinkedPosition(
								price = it.price,
								name = it.name.orEmpty(),
								serviceSku = it.serviceSku.orEmpty()
							)
						}
					)
				},
				properties = properties!!.run {
					// handoverType falls back to UNKNOWN, while onlineChequeDeliveryType below is left
					// null when the name does not match. Callers must handle both cases.
					Cart.Properties(
						userRegion = userRegion.orEmpty(),
						handoverType = enumValueOrNull<Cart.HandoverType>(handoverType)
							?: Cart.HandoverType.UNKNOWN,
						selectedObject = selectedObject?.run {
							Cart.Properties.SelectedObject(
								handoverType = enumValueOrNull<Cart.HandoverType>(handoverType)
									?: Cart.HandoverType.UNKNOWN,
								stockObject = stockObject,
								availableDate = availableDate,
								handoverObject = handoverObject
							)
						},
						bonusCard = bonusCard,
						payType = enumValueOrNull<Cart.PayType>(payType)
							?: Cart.PayType.UNKNOWN,
						availablePaymentTypes = availablePaymentTypes?.map {
							// Each payment type is looked up separately, so one unknown name
							// becomes UNKNOWN in place while the others keep their constants. A
							// null list stays null.
							enumValueOrNull<Cart.PayType>(it) ?: Cart.PayType.UNKNOWN
						},
						totalDiscount = totalDiscount,
						bonusPay = bonusPay,
						selectedInterval = selectedInterval?.run {
							// deliveryDate is kept as the server's text and is not parsed, unlike
							// the other dates in this mapping.
							Cart.Properties.SelectedInterval(
								deliveryIntervalId = deliveryIntervalId,
								deliveryDate = deliveryDate.orEmpty(),
								price = price,
								intervalTime = intervalTime.orEmpty()
							)
						},
						smsConfirmedDate = smsConfirmedDate?.run {
							LocalDate.parse(
								this,
								DateTimeFormatter.ISO_LOCAL_DATE_TIME
							)
						},
						totalSum = totalSum,
						maxLimit = maxLimit,
						pickupOnly = pickupOnly,
						checkoutPositions = checkoutPositions ?: emptyList(),
						onlineChequeDeliveryType = enumValueOrNull<Cart.ChequeDeliveryType>(
							onlineChequeDeliveryType
						),
						onlineChequeRecipient = onlineChequeRecipient,
						pickupFull = pickupFull,
						courierFull = courierFull,
						totalBonusAmount = totalBonusAmount,
						promoDiscount = promoDiscount,
						actionDiscount = actionDiscount,
						promoEnable = isTrue(promoEnable)
					)
				},
				contacts = contacts?.run {
					// Missing contact fields become empty strings, so a partly filled contacts
					// block yields blanks instead of nulls.
					Cart.Contacts(
						firstName = firstName.orEmpty(),
						lastName = lastName.orEmpty(),
						phone = phone.orEmpty(),
						email = email.orEmpty()
					)
				},
				promotions = promotions?.map { promotion ->
					Cart.Promotion(
						promoType = enumValueOrNull<Cart.Promotion.PromoType>(promotion.promoType)
							?: Cart.Promotion.PromoType.UNKNOWN,
						errorMessage = promotion.errorMessage,
						promoAmount = promotion.promoAmount,
						promoId = promotion.promoId,
						promoStatus = enumValueOrNull<Cart.Promotion.PromoStatus>(promotion.promoStatus)
							?: Cart.Promotion.PromoStatus.UNKNOWN,
						validPositions = promotion.validPositions,
						enabledPositions = promotion.enabledPositions,
						promoProperties = promotion.promoProperties?.run {
							Cart.Promotion.Property(
								promoCode = promoCode,
								maxBonusDiscount = maxBonusDiscount,
								creditConditionValue = creditConditionValue,
								creditForbiddenPositions = creditForbiddenPositions
							)
						}
					)
				} ?: emptyList()
			)
		}
	}

	/**
	 * The body is the list of dates itself. A date whose intervals list is null is still returned,
	 * with an empty interval list.
	 */
	override suspend fun checkIntervals(uuid: String?): List<DeliveryDateIntervals> {
		return cartApi.checkIntervals(
			CheckIntervalsRequest(uuid)
		).await()
			.getBodyOrThrow()
			.map { i ->
				DeliveryDateIntervals(
					i.date,
					i.intervals.orEmpty().map {
						DeliveryDateIntervals.Interval(
							it.id,
							it.intervalTime,
							it.price,
							it.deliveryId
						)
					}
				)
			}
	}

	/**
	 * Starts SMS verification for the cart and returns the session id and its validTo value from
	 * the response.
	 */
	override suspend fun sendVerificationSms(uuid: String): SendSmsResult {
		return cartApi.sendSms(
			SendSmsRequest(uuid)
		).await().getBodyOrThrow().let {
			SendSmsResult(it.verificationSessionId, it.validTo)
		}
	}

	/**
	 * Sends the contact fields exactly as given, with no checks, and returns the identity pair
	 * from the response.
	 */
	override suspend fun setContacts(query: SetContactsOperation.SetContactsQuery): CartUserIds {
		return cartApi.setContacts(
			SetContactsRequest(
				uuid = query.anonymousCartId,
				firstName = query.firstName,
				lastName = query.lastName,
				phone = query.phone,
				email = query.email
			)
		).await().getBodyOrThrow().let {
			CartUserIds(it.userId, it.uuid)
		}
	}

	// A missing body yields null here instead of an error
	override suspend fun retrieveMaterialList(uuid: String?): CartMaterialList? {
		// A null items list stays null in the result rather than becoming empty.
		return cartApi.getMaterialList(RetrieveMaterialListRequest(uuid))
			.await().body?.let {
				CartMaterialList(
					it.totalCount,
					it.items?.map { item ->
						CartMaterialList.CartMaterialItem(
							item.materialNumber,
							item.count
						)
					}
				)
			}
	}

	override suspend fun cancelPromo(query: CancelPromo) {
		// The promo type is sent as its enum constant name. The body is unwrapped only so that a
		// server error surfaces as QueryException; its value is discarded.
		cartApi.cancelPromo(
			CancelPromoRequest(query.promoType.name, query.uuid, query.validPositions)
		).await().getBodyOrThrow()
	}

	override suspend fun putInsuranceToCart(
		query: PutInsuranceUseCase.PutInsuranceQuery
	): CartUserIds {
		// Inside run, userId and uuid resolve to the response fields, since no parameter named
		// uuid shadows them here.
		return cartApi.putService(
			PutInsuranceRequest(
				uuid = query.anonymousCartId,
				materialNumber = query.materialNumber,
				years = query.years,
				name = query.name,
				serviceSku = query.serviceSku,
				price = query.price
			)
		).await().getBodyOrThrow().run {
			CartUserIds(
				userId,
				uuid
			)
		}
	}

	override suspend fun checkVerificationSms(
		uuid: String?,
		query: CheckVerificationSmsOperation.CheckSmsQuery
	): CheckSmsResult {
		// The cart uuid arrives as a separate argument rather than from the query. The result
		// keeps only verificationResult from the response.
		return cartApi.checkSms(
			CheckSmsRequest(
				verificationSessionId = query.verificationSessionId,
				code = query.code,
				phone = query.phone,
				uuid = uuid
			)
		).await().getBodyOrThrow().run {
			CheckSmsResult(
				verificationResult
			)
		}
	}

	override suspend fun changeHandoverType(
		query: ChangeHandoverTypeUseCase.ChangeHandoverTypeQuery
	): CartUserIds {
		// handoverType.name sends the constant's name as text. This is the reverse of the
		// enumValueOrNull lookup that retrieveCart uses when reading the type back.
		return cartApi.changeHandoverType(
			ChangeHandoverTypeRequest(
				uuid = query.anonymousCartId,
				handoverType = query.handoverType.name
			)
		).await().getBodyOrThrow().run {
			CartUserIds(
				userId,
				uuid
			)
		}
	}

	override suspend fun setChequeDelivery(
		uuid: String?,
		query: SetChequeDeliveryOperation.SetChequeDeliveryQuery
	): CartUserIds {
		return cartApi.setChequeDelivery(
			SetChequeDeliveryRequest(
				uuid = uuid,
				deliveryType = query.chequeDeliveryType.name,
				recipient = query.recipient
			)
		).await().getBodyOrThrow().run {
			// this.uuid is needed because, inside run, a bare uuid resolves to the function
			// parameter, which takes precedence over the receiver's member. Without this., the
			// method would return the request's uuid instead of the response's.
			CartUserIds(
				userId,
				this.uuid
			)
		}
	}

	override suspend fun setInterval(
		uuid: String?,
		query: SetIntervalOperation.SetIntervalQuery
	): SetIntervalResult {
		return cartApi.setInterval(
			with(query) {
				SetIntervalRequest(
					uuid = uuid,
					deliveryDate = deliveryDate,
					deliveryIntervalId = deliveryInterval.id,
					price = deliveryInterval.price.toDouble(),
					intervalTime = deliveryInterval.intervalTime,
					deliveryId = deliveryInterval.deliveryId
				)
			}
		).await().getBodyOrThrow().run {
			SetIntervalResult(
				statusCode
			)
		}
	}

	override suspend fun setDelivery(
		uuid: String?,
		query: SetDeliveryOperation.SetDeliveryQuery
	) {
		// Only the error check matters: the unwrapped body is discarded and the method returns
		// Unit.
		cartApi.setDelivery(
			SetDeliveryRequest(
				stockObject = query.stockObject,
				handoverObject = query.handoverObject,
				availableDate = query.availableDate,
				uuid = uuid
			)
		).await().getBodyOrThrow()
	}

	override suspend fun retrieveInsurances(
		query: List<RetrieveInsurancesUseCase.RetrieveInsurancesQuery>
	): List<ProductInsurances> {
		// All products go in one request, one entry per query. The response list is mapped entry
		// by entry without being matched back to the queries. A null items list becomes an empty
		// insurance list, and a null SKU becomes an empty string.
		return cartApi.getServices(
			query.map {
				GetInsurancesRequest(
					productId = it.productId,
					price = it.price
				)
			}
		).await().getBodyOrThrow().map { service ->
			ProductInsurances(
				service.sku.orEmpty(),
				service.items?.map { insurance ->
					ProductInsurances.Insurance(
						years = insurance.years,
						name = insurance.name.orEmpty(),
						serviceSku = insurance.serviceSku.orEmpty(),
						price = insurance.price
					)
				} ?: emptyList()
			)
		}
	}

	override suspend fun changePayType(
		query: ChangePayTypeUseCase.ChangePayTypeQuery
	): CartUserIds {
		// The pay type is sent by its constant name, and the response's identity pair is returned.
		return cartApi.changePayType(
			ChangePayTypeRequest(
				uuid = query.anonymousCartId,
				payType = query.payType.name
			)
		).await().getBodyOrThrow().run { CartUserIds(userId, uuid) }
	}

	override suspend fun retrievePaymentInfo(
		query: RetrievePaymentStatusUseCase.RetrievePaymentStatusQuery
	): PaymentStatus {
		// A null status stays null through the safe call, and let passes it to enumValueOrNull,
		// which returns null, so PaymentStatusUnavailable is thrown. A status that names no
		// constant ends the same way. The text passes through toUpperCaseLocale before the
		// case-sensitive name lookup.
		return cartApi.getPaymentInfo(
			RetrievePaymentInfoRequest(
				orderNumber = query.orderNumber,
				orderId = query.orderId,
				orderPayId = query.orderPayId
			)
		).await().getBodyOrThrow().paymentStatus
			?.toUpperCaseLocale()
			.let { enumValueOrNull<PaymentStatus>(it) }
			?: throw PaymentStatusUnavailable
	}

	override suspend fun deleteProductFromCart(
		query: DeleteProductFromCartUseCase.DeleteProductFromCartQuery
	): CartUserIds {
		// productId is sent as materialNumber and count as qty.
		return cartApi.deleteItem(
			DeleteProductFromCartRequest(
				materialNumber = query.productId,
				uuid = query.anonymousCartId,
				qty = query.count
			)
		).await().getBodyOrThrow().run { CartUserIds(userId, uuid) }
	}

	override suspend fun putProductToCart(query: PutProductToCartUseCase.PutProductToCartQuery): CartUserIds {
		// As in deleteProductFromCart, productId goes out as materialNumber, together with the
		// region and product type from the query.
		return cartApi.putItem(
			PutProductToCartRequest(
				uuid = query.anonymousCartId,
				materialNumber = query.productId,
				userRegion = query.userRegion,
				productType = query.productType
			)
		).await().getBodyOrThrow().run { CartUserIds(userId, uuid) }
	}

	override suspend fun setAddress(query: SetAddressOperation.SetAddressQuery): CartUserIds {
		return cartApi.setAddress(
			with(query) {
				// The query's location and its kladr id are sent under the settlement field names.
				// These match the settlement and settlementKladr fields that retrieveCart reads
				// back into Cart.Address.
				SetAddressRequest(
					uuid = anonymousCartId,
					cityId = cityId,
					settlement = location,
					settlementKladr = locationKladrId,
					street = street,
					streetKladr = streetKladrId,
					house = house,
					building = building,
					entrance = entrance,
					homephone = homephone,
					apartment = apartment,
					floor = floor,
					comment = comment
				)
			}
		).await().getBodyOrThrow().run {
			CartUserIds(
				userId,
				uuid
			)
		}
	}

	override suspend fun retrievePaylink(orderNumber: Long): PaymentInfo {
		// Returns the order id, the payment form URL and the pay id from the response for the
		// given order number.
		return cartApi.getPaylink(
			RetrievePaylinkRequest(orderNumber = orderNumber)
		).await().getBodyOrThrow().run {
			PaymentInfo(
				orderId,
				formUrl,
				orderPayId
			)
		}
	}

	override suspend fun retrieveUtilization(
		query: RetrieveUtilizationUseCase.RetrieveUtilizationQuery
	): ProductUtilizationInfo {
		return cartApi.getUtilization(
			GetUtilizationRequest(
				baseStore = query.baseStore,
				productId = query.productId
			)
		).await().getBodyOrThrow().run {
			// A null data list gives no categories, and a null description becomes an empty
			// string.
			ProductUtilizationInfo(
				totalCount = totalCount,
				productId = productId,
				categories = data.orEmpty().map { category ->
					ProductUtilizationInfo.UtilizationCategory(
						categoryId = category.categoryId,
						description = category.description.orEmpty()
					)
				}
			)
		}
	}

	override suspend fun enablePromo(query: EnablePromo) {
		// Sends the promo type by name along with the code, positions and discount. The body is
		// discarded after the error check.
		cartApi.enablePromo(
			EnablePromoRequest(
				code = query.code,
				promoType = query.promoType.name,
				uuid = query.uuid,
				validPositions = query.validPositions,
				discount = query.discount
			)
		).await().getBodyOrThrow()
	}

	override suspend fun submitCart(query: SubmitCartOperation.SubmitCartQuery?): SubmitResult {
		// A null query is accepted and sends a null uuid. The result keeps only the response id.
		return cartApi.submitCart(
			SubmitCartRequest(uuid = query?.anonymousCartId)
		).await().getBodyOrThrow().run {
			SubmitResult(id)
		}
	}

	override suspend fun retrieveAddressSuggestions(
		query: RetrieveAddressSuggestionsUseCase.RetrieveAddressSuggestionsQuery
	): AddressSuggestions {
		// this.query names the query object's own query field. A bare query here would resolve to
		// the function parameter, meaning the whole query object. The mode is sent as its value
		// property.
		return with(query) {
			// The search is limited to one location built from the query's kladrId, with the
			// city always null.
			cartApi.getAddressSuggestions(
				RetrieveAddressSuggestionsRequest(
					query = this.query,
					mode = mode.value,
					locations = listOf(
						RetrieveAddressSuggestionsRequest.Location(
							kladrId = kladrId,
							city = null
						)
					)
				)
			).await().getBodyOrThrow().run {
				// A null suggestions list gives an empty list. Each suggestion's data block is
				// copied field for field and stays null when absent.
				AddressSuggestions(
					suggestions?.map { suggestion ->
						KladrAddress(
							value = suggestion.value,
							unrestrictedValue = suggestion.unrestrictedValue,
							data = suggestion.data?.run {
								KladrAddress.Data(
									postalCode = postalCode,
									country = country,
									regionKladrId = regionKladrId,
									regionWithType = regionWithType,
									regionType = regionType,
									regionTypeFull = regionTypeFull,
									region = region,
									areaKladrId = areaKladrId,
									areaWithType = areaWithType,
									areaType = areaType,
									areaTypeFull = areaTypeFull,
									area = area,
									cityKladrId = cityKladrId,
									cityWithType = cityWithType,
									cityType = cityType,
									cityTypeFull = cityTypeFull,
									city = city,
									cityDistrictKladrId = cityDistrictKladrId,
									cityDistrictWithType = cityDistrictWithType,
									cityDistrictType = cityDistrictType,
									cityDistrictTypeFull = cityDistrictTypeFull,
									cityDistrict = cityDistrict,
									settlementKladrId = settlementKladrId,
									settlementWithType = settlementWithType,
									settlementType = settlementType,
									settlementTypeFull = settlementTypeFull,
									settlement = settlement,
									streetKladrId = streetKladrId,
									streetWithType = streetWithType,
									streetType = streetType,
									streetTypeFull = streetTypeFull,
									street = street,
									houseKladrId = houseKladrId,
									houseType = houseType,
									houseTypeFull = houseTypeFull,
									house = house,
									blockType = blockType,
									blockTypeFull = blockTypeFull,
									block = block,
									houseWithBlock = houseWithBlock,
									kladrId = kladrId,
									geoLat = geoLat,
									geoLon = geoLon,
									qcGeo = qcGeo
								)
							}
						)
					} ?: emptyList()
				)
			}
		}
	}

	override suspend fun changeRegion(query: ChangeRegionUseCase.ChangeRegionQuery): CartUserIds {
		// Only the region's object id is sent, not the whole region object.
		return cartApi.changeRegion(
			ChangeRegionRequest(
				uuid = query.anonymousCartId,
				userRegion = query.region.objectId
			)
		).await().getBodyOrThrow().run {
			CartUserIds(
				userId,
				uuid
			)
		}
	}

	override suspend fun saveUtilizationCategory(
		query: SaveUtilizationCategoryUseCase.SaveUtilizationCategoryQuery
	) {
		// Stores the chosen category and description for one cart position. The body is unwrapped
		// only to turn a server error into QueryException.
		cartApi.putUtilization(
			PutUtilizationRequest(
				uuid = query.uuid,
				positionId = query.positionId,
				categoryId = query.categoryId,
				description = query.description
			)
		).await().getBodyOrThrow()
	}
}

// Returns the response body or throws the error reported by the server
private fun <T> ApiResponse<T>.getBodyOrThrow(): T =
	body ?: throw QueryException(header?.code, header?.message)

// Resolves an enum constant by name; unknown or missing names give null
private inline fun <reified T : Enum<T>> enumValueOrNull(name: String?): T? {
	// Returns early on null because enumValueOf needs a non-null name.
	if (name == null) return null
	return try {
		// Matching is exact and case-sensitive, so for a constant named UNKNOWN the text unknown
		// yields null. enumValueOf throws IllegalArgumentException for an unknown name, and the
		// catch below turns that into null.
		enumValueOf<T>(name)
	} catch (e: Throwable) {
		null
	}
}
