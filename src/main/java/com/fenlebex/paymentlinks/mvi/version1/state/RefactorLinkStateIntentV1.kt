/*
 * Defines the closed set of inputs a payment-link state screen can receive, all as Intent
 * subclasses. Cases that need a Link are data classes, so equal links give equal intents; cases
 * with no arguments are singleton objects.
 */
package com.fenlebex.paymentlinks.mvi.version1.state

import com.fenlebex.paymentlinks.mvi.Intent
import com.fenlebex.repository.io.paymentlinks.get_links.Link

/**
 * [Intent]で宣言される＋ユーザーの操作＋ライフサイクルイベントの一部＋VMからのイベントシグナル＋定期イベント通知をまとめたもの
 * そして、引数が必要になる場合があるのでdata class にする。
 * 基本は、ユーザーが操作したときに流れるもの。非同期な処理の開始も含める。
 */
sealed class RefactorLinkStateIntentV1: Intent() {
    data class OnViewCreated(val link: Link): RefactorLinkStateIntentV1()
    data class GetCustomers(val link: Link): RefactorLinkStateIntentV1()
    data class DeleteLink(val link: Link): RefactorLinkStateIntentV1()
    data class CancelLink(val link: Link): RefactorLinkStateIntentV1()
    object NotifySuccessCancelLinks: RefactorLinkStateIntentV1()
    object NotifySuccessDeleteLinks: RefactorLinkStateIntentV1()
    object ShowHideInfo: RefactorLinkStateIntentV1()
    /**
     * Default nextIntent of RefactorLinkStateViewStateV1, meaning no follow-up intent is queued.
     */
    object NoIntent: RefactorLinkStateIntentV1()
    object CloseFragment: RefactorLinkStateIntentV1()
    object VerifyStatusTest: RefactorLinkStateIntentV1()
}
