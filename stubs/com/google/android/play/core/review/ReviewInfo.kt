// Stand-in for Play's ReviewInfo (com.google.android.play.core.review): the ticket a review
// request gives, to launch the review flow with.
package com.google.android.play.core.review

class ReviewInfo internal constructor()
