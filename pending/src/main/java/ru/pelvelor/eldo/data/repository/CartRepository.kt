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
 * Maps CartApi requests and responses to domain models. Every remote call is awaited, and apart
 * from mergeCart and retrieveMaterialList, a response without a body throws QueryException
 * carrying the server's error code and message.
 */
class CartRepository(
	private val cartApi: CartApi,
	private val anonymousCartIdProvider: CartIdStore,
) : ServiceBase(), app.network.api.CartApi {

	/**
	 * The anonymous cart id is read from CartIdStore on each call rather than cached here, so a
	 * value written through setCartId is seen right away.
	 */
	override fun getCartId(): String = anonymousCartIdProvider.anonymousCartId

	override fun setCartId(cartId: String) {
		anonymousCartIdProvider.anonymousCartId = cartId
	}

	override suspend fun mergeCart(cartId: String) {
		// The null first argument goes to MergeRequest as is, alongside the cart id. The call is
		// only awaited, and the body is never read, so an error reported in the response body does
		// not throw here.
		cartApi.merge(MergeRequest(null, cartId)).await()
	}

	override suspend fun setLocation(
		query: SetCartLocationUseCase.SetLocationQuery
	): String {
		// Returns only the kladrId the server resolved for the location; the rest of the response
		// is dropped.
		return cartApi.setLocation(
			SetLocationRequest(
				uuid = query.uuid,
				cityId = query.locationId,
				cityName = query.locationName,
				cityKladrId = query.regionId
			)
		).await().getBodyOrThrow().kladrId
	}

	override suspend fun deleteInsuranceFromCart(
		query: DeleteInsuranceUseCase.DeleteInsuranceQuery
	): CartUserIds {
		return cartApi.deleteService(
			DeleteInsuranceRequest(
				anonymousCartId = query.anonymousCartId,
				materialNumber = query.materialNumber,
				serviceSku = query.serviceSku
			)
		).await().getBodyOrThrow().let { body ->
			CartUserIds(
				userId = body.userId,
				uuid = body.uuid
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
			// A missing objects list yields an empty list. Each object's positions are mapped
			// directly.
			this.objects?.map { objects ->
				StoreObject(
					stockObject = objects.stockObject,
					handoverObject = objects.handoverObject,
					availableDate = objects.availableDate,
					positions = objects.positions.map { position ->
						StoreObject.Position(
							materialNumber = position.materialNumber,
							qty = position.qty
						)
					},
					prepaidOnly = objects.prepaidOnly
				)
			} ?: emptyList()
		}
	}

	override suspend fun retrieveCart(
		query: RetrieveCartUseCase.RetrieveCartQuery
	): Cart {
		return cartApi.getCart(
			RetrieveCartProductRequest(
				anonymousCartId = query.anonymousCartId,
				calculate = query.calculate
			)
		).await().getBodyOrThrow().run {
			// Builds the domain Cart from the response. Handover, pay and promo enum names the app
			// does not know map to UNKNOWN rather than failing, but a malformed date string makes
			// LocalDate.parse throw DateTimeParseException and aborts the whole mapping. Quote
			// dates are parsed as ISO dates such as yyyy-MM-dd.
			Cart(
				address = address?.run {
					Cart.Address(
						deliveryId = deliveryId,
						phone = homephone,
						street = street,
						cityCode = locationId,
						comment = comment,
						cityKladr = cityId,
						entrance = entrance,
						floor = floor,
						house = house,
						apartment = apartment,
						building = building,
						settlementName = settlement,
						settlementKladr = settlementKladr,
						streetKladr = streetKladr
					)
				},
				availableQuotes = availableQuotes?.map { quotes ->
					Cart.AvailableQuote(
						date = LocalDate.parse(
							quotes.date,
							DateTimeFormatter.ISO_LOCAL_DATE
						),
						timeTo = quotes.hoursTo,
						intervalTime = quotes.hoursFrom,
						intervalId = quotes.intervalId,
						price = quotes.price,
						priceOversize = quotes.priceOversize,
						deliveryZoneId = quotes.deliveryZoneId
					)
				},
				identity = Cart.Identity(
					userId = identity.userId,
					uuid = identity.uuid
				),
				positions = positions.map { position ->
					Cart.Position(
						materialNumber = position.materialNumber,
						count = position.positionId,
						addedDateTime = LocalDate.parse(
							position.addedDateTime,
							DateTimeFormatter.ISO_LOCAL_DATE_TIME
						),
						price = position.price?.run {
							Cart.Position.Price(
								expiredPeriod = expiredPeriod?.run {
									// The expiry text is parsed as an ISO date-time such as
									// yyyy-MM-ddTHH:mm:ss, but only its date part is kept in the
									// LocalDate. Any time of day is dropped.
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
							Cart.Position.BonusCashback(
								amount = bonusAmount,
								description = actionDescription,
								bonusType = bonusType,
								actionName = actionName
							)
						},
						handoverOptions = position.handoverOptions?.run {
							Cart.Position.HandoverOptions(
								availableDate = availableDate,
								handoverType = enumValueOrNull<Cart.HandoverType>(handoverType)
									?: Cart.HandoverType.UNKNOWN,
								handoverObject = handoverObject,
								stockObject = stockObject
							)
						},
						courierOnly = position.courierAvailability.isTrue(),
						pickupOnly = position.pickupAvailability.isTrue(),
						linkedPositions = position.linkedPositions?.map {
							Cart.Position.LinkedPosition(
								price = it.price,
								name = it.name,
								serviceSku = it.serviceSku
							)
						}
					)
				},
				properties = properties.run {
					// handoverType falls back to UNKNOWN, while onlineChequeType below is left
					// null when the name does not match. Callers must handle both cases.
					Cart.Properties(
						userRegion = userRegion,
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
							// Each unrecognised pay type becomes its own UNKNOWN entry. The list
							// keeps the server's size and order and may contain several UNKNOWN
							// values.
							enumValueOrNull<Cart.PayType>(it) ?: Cart.PayType.UNKNOWN
						},
						totalDiscount = totalDiscount,
						bonusPay = bonusPay,
						selectedInterval = selectedInterval?.run {
							Cart.Properties.SelectedInterval(
								deliveryIntervalId = deliveryIntervalId,
								deliveryDate = deliveryDate,
								price = price,
								intervalTime = intervalTime
							)
						},
						smsConfirmedDate = smsConfirmedDate?.run {
							// As with the price expiry, a full ISO date-time is expected here, and
							// only the date survives in the model.
							LocalDate.parse(
								this,
								DateTimeFormatter.ISO_LOCAL_DATE_TIME
							)
						},
						totalSum = totalSum,
						maxLimit = maxLimit,
						prepaidOnly = prepaidOnly,
						checkoutPositions = checkoutPositions ?: emptyList(),
						onlineChequeType = enumValueOrNull<Cart.ChequeDeliveryType>(
							onlineChequeDeliveryType
						),
						onlineChequeRecipient = onlineChequeRecipient,
						pickupFull = pickupFull,
						courierFull = courierFull,
						totalBonusAmount = totalBonusAmount,
						bonusDiscount = promoDiscount,
						actionDiscount = actionDiscount,
						promoEnabled = promoEnable.isTrue()
					)
				},
				contacts = contacts?.run {
					Cart.Contacts(
						firstName = firstName,
						lastName = lastName,
						phone = phone,
						email = email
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

	override suspend fun checkIntervals(uuid: String): List<DeliveryDateIntervals> {
		return cartApi.checkIntervals(
			CheckIntervalsRequest(uuid)
		).await()
			.getBodyOrThrow()
			.map { i ->
				DeliveryDateIntervals(
					date = i.date,
					intervals = i.intervals.map {
						DeliveryDateIntervals.Interval(
							id = it.id,
							price = it.price,
							intervalTime = it.intervalTime,
							deliveryId = it.deliveryId
						)
					}
				)
			}
	}

	override suspend fun sendVerificationSms(uuid: String): SendSmsResult {
		return cartApi.sendSms(
			SendSmsRequest(uuid)
		).await().getBodyOrThrow().let {
			// The session id and validity are passed positionally, in the order of SendSmsResult's
			// parameters.
			SendSmsResult(it.verificationSessionId, it.validTo)
		}
	}

	override suspend fun setContacts(query: SetContactsOperation.SetContactsQuery): CartUserIds {
		return cartApi.setContacts(
			SetContactsRequest(
				anonymousCartId = query.anonymousCartId,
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
	override suspend fun retrieveMaterialList(uuid: String): CartMaterialList? {
		return cartApi.getMaterialList(RetrieveMaterialListRequest(uuid))
			.await().body?.let {
				CartMaterialList(
					totalCount = it.totalCount,
					items = it.items?.map { item ->
						CartMaterialList.CartMaterialItem(
							materialNumber = item.materialNumber,
							count = item.count
						)
					}
				)
			}
	}

	/**
	 * The promo type is sent by its enum constant name. The call fails only through
	 * getBodyOrThrow, and the body itself is discarded.
	 */
	override suspend fun cancelPromo(query: CancelPromo) {
		cartApi.cancelPromo(
			CancelPromoRequest(query.promoType.name, query.uuid, query.validPositions)
		).await().getBodyOrThrow()
	}

	override suspend fun putInsuranceToCart(
		query: PutInsuranceUseCase.PutInsuranceQuery
	): CartUserIds {
		return cartApi.putService(
			PutInsuranceRequest(
				anonymousCartId = query.anonymousCartId,
				materialNumber = query.materialNumber,
				years = query.years,
				name = query.name,
				serviceSku = query.serviceSku,
				price = query.price
			)
		).await().getBodyOrThrow().run {
			CartUserIds(
				userId = userId,
				uuid = uuid
			)
		}
	}

	override suspend fun checkVerificationSms(
		uuid: String,
		query: CheckVerificationSmsOperation.CheckSmsQuery
	): CheckSmsResult {
		// The cart uuid is passed separately and added to the request alongside the session id,
		// code and phone from the query.
		return cartApi.checkSms(
			CheckSmsRequest(
				verificationSessionId = query.verificationSessionId,
				code = query.code,
				phone = query.phone,
				uuid = uuid
			)
		).await().getBodyOrThrow().run {
			CheckSmsResult(
				verificationResult = verificationResult
			)
		}
	}

	override suspend fun changeHandoverType(
		query: ChangeHandoverTypeUseCase.ChangeHandoverTypeQuery
	): CartUserIds {
		// The handover type travels as its enum constant name. Renaming a constant changes the
		// value sent to the server.
		return cartApi.changeHandoverType(
			ChangeHandoverTypeRequest(
				anonymousCartId = query.anonymousCartId,
				handoverType = query.handoverType.name
			)
		).await().getBodyOrThrow().run {
			CartUserIds(
				userId = userId,
				uuid = uuid
			)
		}
	}

	override suspend fun setChequeDelivery(
		uuid: String,
		query: SetChequeDeliveryOperation.SetChequeDeliveryQuery
	): CartUserIds {
		return cartApi.setChequeDelivery(
			SetChequeDeliveryRequest(
				uuid = uuid,
				deliveryType = query.chequeDeliveryType.name,
				recipient = query.recipient
			)
		).await().getBodyOrThrow().run {
			// this.uuid picks the uuid returned in the response body; a bare uuid here would
			// resolve to the function parameter, which shadows the receiver's property.
			CartUserIds(
				userId = userId,
				uuid = this.uuid
			)
		}
	}

	override suspend fun setInterval(
		uuid: String,
		query: SetIntervalOperation.SetIntervalQuery
	): SetIntervalResult {
		return cartApi.setInterval(
			with(query) {
				// deliveryDate comes from the query, while id, price, intervalTime and deliveryId
				// are all taken from the selected deliveryInterval.
				SetIntervalRequest(
					uuid = uuid,
					deliveryDate = deliveryDate,
					id = deliveryInterval.id,
					price = deliveryInterval.price,
					intervalTime = deliveryInterval.intervalTime,
					deliveryId = deliveryInterval.deliveryId
				)
			}
		).await().getBodyOrThrow().run {
			SetIntervalResult(
				statusCode = statusCode
			)
		}
	}

	override suspend fun setDelivery(
		uuid: String,
		query: SetDeliveryOperation.SetDeliveryQuery
	) {
		// Stores the chosen stock and handover objects with their date. The call returns nothing
		// and throws on a missing body.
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
		query: List<RetrieveInsurancesUseCase.Query>
	): List<ProductInsurances> {
		// Sends one request entry per queried product in a single call. A service with no items
		// maps to an empty insurance list, never null.
		return cartApi.getServices(
			query.map {
				GetInsurancesRequest(
					productId = it.productId,
					price = it.price
				)
			}
		).await().getBodyOrThrow().map { service ->
			ProductInsurances(
				service.sku,
				service.items?.map { insurance ->
					ProductInsurances.Insurance(
						years = insurance.years,
						name = insurance.name,
						serviceSku = insurance.serviceSku,
						price = insurance.price
					)
				} ?: emptyList()
			)
		}
	}

	override suspend fun changePayType(
		query: ChangePayTypeUseCase.ChangePayTypeQuery
	): CartUserIds {
		// As with the handover type, the pay type is sent by its constant name.
		return cartApi.changePayType(
			ChangePayTypeRequest(
				anonymousCartId = query.anonymousCartId,
				payType = query.payType.name
			)
		).await().getBodyOrThrow().run { CartUserIds(userId, uuid) }
	}

	override suspend fun retrievePaymentInfo(
		query: RetrievePaymentStatusUseCase.RetrievePaymentStatusQuery
	): PaymentStatus {
		// The order is identified by three fields together: order number, order id and pay id.
		return cartApi.getPaymentInfo(
			RetrievePaymentInfoRequest(
				orderNumber = query.orderNumber,
				orderId = query.orderId,
				orderPayId = query.orderPayId
			)
		).await().getBodyOrThrow().paymentStatus
			.toUpperCaseLocale()
			.let { enumValueOrNull<PaymentStatus>(it) }
			?: throw PaymentStatusUnavailable
	}

	override suspend fun deleteProductFromCart(
		query: DeleteProductFromCartUseCase.DeleteProductFromCartQuery
	): CartUserIds {
		return cartApi.deleteItem(
			DeleteProductFromCartRequest(
				productId = query.productId,
				anonymousCartId = query.anonymousCartId,
				count = query.count
			)
		).await().getBodyOrThrow().run { CartUserIds(userId, uuid) }
	}

	override suspend fun putProductToCart(query: PutProductToCartUseCase.Query): CartUserIds {
		return cartApi.putItem(
			PutProductToCartRequest(
				anonymousCartId = query.anonymousCartId,
				productId = query.productId,
				userRegion = query.userRegion,
				productType = query.productType
			)
		).await().getBodyOrThrow().run { CartUserIds(userId, uuid) }
	}

	override suspend fun setAddress(query: SetAddressOperation.SetAddressQuery): CartUserIds {
		return cartApi.setAddress(
			with(query) {
				SetAddressRequest(
					anonymousCartId = anonymousCartId,
					cityId = cityId,
					location = location,
					locationKladrId = locationKladrId,
					street = street,
					streetKladrId = streetKladrId,
					house = house,
					building = building,
					entrance = entrance,
					homephone = phone,
					apartment = apartment,
					floor = floor,
					comment = comment
				)
			}
		).await().getBodyOrThrow().run {
			CartUserIds(
				userId = userId,
				uuid = uuid
			)
		}
	}

	/**
	 * Maps the paylink response to PaymentInfo. The order id, form url and pay id are copied as
	 * returned.
	 */
	override suspend fun retrievePaylink(orderNumber: Long): PaymentInfo {
		return cartApi.getPaylink(
			RetrievePaylinkRequest(orderNumber = orderNumber)
		).await().getBodyOrThrow().run {
			PaymentInfo(
				orderId = orderId,
				formUrl = formUrl,
				orderPayId = orderPayId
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
			// The category data list is mapped directly, with no empty-list fallback as used
			// elsewhere in this class.
			ProductUtilizationInfo(
				totalCount = totalCount,
				productId = productId,
				data = data.map { category ->
					ProductUtilizationInfo.UtilizationCategory(
						categoryId = category.categoryId,
						description = category.description
					)
				}
			)
		}
	}

	/**
	 * The promo type is sent by its enum constant name together with the code, positions and
	 * discount. Only failure of the call matters here, since the body is discarded.
	 */
	override suspend fun enablePromo(query: EnablePromo) {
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

	/**
	 * A null query is allowed and sends a null anonymousCartId in the request.
	 */
	override suspend fun submitCart(query: SubmitCartOperation.SubmitCartQuery?): SubmitResult {
		return cartApi.submitCart(
			SubmitCartRequest(anonymousCartId = query?.anonymousCartId)
		).await().getBodyOrThrow().run {
			SubmitResult(id = id)
		}
	}

	override suspend fun retrieveAddressSuggestions(
		query: RetrieveAddressSuggestionsUseCase.Query
	): AddressSuggestions {
		return with(query) {
			// The search is limited to one location built from the query's kladrId, with the
			// region kladr id always null.
			cartApi.getAddressSuggestions(
				RetrieveAddressSuggestionsRequest(
					query = this.query,
					searchMode = mode.code,
					locations = listOf(
						RetrieveAddressSuggestionsRequest.Location2(
							city = kladrId,
							regionKladrId = null
						)
					)
				)
			).await().getBodyOrThrow().run {
				AddressSuggestions(
					suggestions = suggestions?.map { suggestion ->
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
									cityType = cityWithType,
									cityTypeFull = cityWithType,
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
		// Only the region's id is sent, not the whole region object.
		return cartApi.changeRegion(
			ChangeRegionRequest(
				anonymousCartId = query.anonymousCartId,
				region = query.region.id
			)
		).await().getBodyOrThrow().run {
			CartUserIds(
				userId = userId,
				uuid = uuid
			)
		}
	}

	override suspend fun saveUtilizationCategory(
		query: SaveUtilizationCategoryUseCase.SaveUtilizationCategoryQuery
	) {
		// The utilization category is stored per cart position. The returned body is only checked
		// for presence.
		cartApi.setUtilization(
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
	body ?: throw QueryException(error.code, error.message)

// Resolves an enum constant by name; unknown or missing names give null
private inline fun <reified T : Enum<T>> enumValueOrNull(name: String?): T? {
	// A missing name short-circuits to null before enumValueOf is called.
	if (name == null) return null
	return try {
		// enumValueOf accepts only the exact constant name and throws IllegalArgumentException
		// otherwise; that exception is turned into null below.
		enumValueOf<T>(name)
	} catch (e: Throwable) {
		// Any failure from the lookup becomes null, so callers choose their own fallback, usually
		// an UNKNOWN constant.
		null
	}
}
