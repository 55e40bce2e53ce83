/*
 * Names the subscription levels and gives each the string held in its color property.
 */
package app.subscription.tiers

enum class SubscriptionTier(val color:String){
    BRONZE("Bronze"),
    SILVER("Silver"),
    GOLD("Gold"),
    PLATINUM("Platinum"),
    FREE("Regular"),
    ALL("")
}
