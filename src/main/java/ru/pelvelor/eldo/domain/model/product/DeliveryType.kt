package ru.pelvelor.eldo.domain.model.product

enum class DeliveryType {
    //обычная доставка
    DEFAULT,

    //экспресс-доставка
    EXPRESS
}
