/*
 * Forwards the fragment's selected group id to the view model, or -1 when absent.
 */
package com.fenlebex.paymentlinks.z_refactor.create.contacts_clients

fun fillClientsAddedFirstTimeIntent(fragment: RefactorGroupsClientsFragment){
    fragment.viewModel.onIntent(RefactorGroupsClientsIntent.ValidGroupSWelectedIntent(fragment.groupIdSelectedArg?:-1L))
}
