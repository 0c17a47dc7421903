/*
 * Declares an empty class with no members, fields or behaviour.
 */
package app.coupon

class SkuCouponStub
