/*
 * Request body that stores a comment on a reference.
 */
package com.fenlebex.repository.io.paymentlinks.comment

data class CommentRequest(
    val reference: String,
    val comment: String
)
