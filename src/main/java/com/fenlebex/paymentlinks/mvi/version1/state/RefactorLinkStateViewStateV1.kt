package com.fenlebex.paymentlinks.mvi.version1.state

import com.fenlebex.repository.io.paymentlinks.customers.CustomersResponse
import com.fenlebex.repository.io.paymentlinks.get_links.Link

/***
 * その結果、Intentによって変更したUIの状態を表す。（アプリの状態という人もいる）
 * ViewStateとして、DataBindingとCommand/Event(このアプリではEffect)をまとめて持つ。
 * Stateの内部は外部に変更できないクラスであることが多い。
 */
data class RefactorLinkStateViewStateV1 (
    val dataBinding: RefactorLinkStateDataBindingV1 = RefactorLinkStateDataBindingV1(),
    val nextIntent: RefactorLinkStateIntentV1 = RefactorLinkStateIntentV1.NoIntent,
    val linkStateEffect: RefactorLinkStateEffectV1 = RefactorLinkStateEffectV1.DoNothingEffect,
    val link: Link? = null,
    val customersResponse: CustomersResponse? = null
)
