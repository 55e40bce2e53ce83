/*
 * Marker view of the rating dialog that adds nothing to BaseView.
 */
package ratedialog

import app.events.BaseView

interface RateOperatorView : BaseView
