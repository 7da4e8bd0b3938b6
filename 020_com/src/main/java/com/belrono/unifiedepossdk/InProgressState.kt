/*
 * Describes which step a payment has reached while it is being taken. The steps run from delivery
 * to the payment app, through card entry, tips, PIN, DCC and application selection, to card
 * removal. Unknown is the fallback when the backend has no recognised step.
 */
package com.belrono.unifiedepossdk

/**
 * The values are plain constants with no attached data, so they tell where the interaction stands
 * but carry no outcome. Outcomes come from PaymentState and PaymentStateReason. Received refers to
 * a payment that is still New, so a step can be reported before PaymentState reaches InProgress.
 * Declaration order fixes only ordinal and compareTo. Nothing in the type makes a payment pass
 * through the steps in that order, so comparing values by ordinal does not measure progress.
 * Adding a value makes exhaustive when expressions over this type fail to compile until the new
 * value is handled.
 */
enum class InProgressState{
/**
 * The current state is SentToPaymentApp.
 * In this state, the Point-of-Sale has received the payment from the backend indicating that
 * the payment has successfully made it through the gateway to the SoftPOS application, but it has
 * not recorded a call to GetNextAction. This will often, but not always, be because the SoftPOS
 * application hasn't picked up the payment yet, although other circumstances can cause this too.
 * In some situations, the only way to tell is to be aware of how long it has been (e.g. since the
 * creation time) and to investigate further to determine if the application is still running (or
 * required to be running).
 */
    SentToPaymentApp,

    /**
     * The payment is New and has been received by the in-progress state endpoint, but nothing more is known.
     */
    Received,

    /**
     * User is currently on the welcome screen waiting for customer to approach card.
     */
    WaitingForCardEntry,

    /**
     * Tip selection is in progress on both Point-of-Sale and device (one will have made
     * it to the screen we should see, as checked by the Point-of-Sale, and the other will either
     * be on that selection screen or on the payment screen).
     */
    TipSelection,

    /**
     * A card has been presented.
     */
    CardPresented,

    /**
     * PIN is currently being requested from the customer. This implies the customer has tapped
     * their card and has been asked to enter their PIN.
     */
    PinEntry,

    /**
     * Insert card requested during payment. Card tap in progress should be viewed as an alternative.
     */
    InsertCard,

    /**
     * DCC selection in progress (Point-of-Sale is waiting for the user to make a selection on the device).
     */
    DccSelection,

    /**
     * Remove card requested after payment taken. Depending on environment, this may or may
     * not require action on the POS and the merchant of record might be the SoftPOS merchant
     * to perform this step.
     */
    RemoveCard,

    /**
     * Application selection in progress (Point-of-Sale is waiting for the user to make a
     * selection on the device.
     */
    AppSelection,

    /**
     * The POS is currently showing the MOTO Card Data Entry form (e.g. showing the address verification form to enter
     * the house number / postcode if enabled).
     */
    MotoFormShown,

    /**
     * The current state is unknown. This may imply that the app is in a state which shouldn't result in
     * the prerequisite Point-of-Sale to be started at this point (so supplying the message back
     * to GetNextAction indicating that fact is probably a good idea), however, it could also
     * indicate that the backend is simply not aware yet of a state and this Point-of-Sale has
     * raced ahead of it. In this case, it may decide not to respond to the request (indicating
     * a failure to the Point-of-Sale), or to return a neutral response (like the InvalidState result)
     * for the application to simply retry its call in a moment.
     */
    Unknown
}
