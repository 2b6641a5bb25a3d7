/*
 * Runs one of seven short coroutine bodies, chosen by caseId, each on its owner and one Int value:
 * an action call, a filter pass and rebuild of a list, a call to lg5.f, an expand-and-scroll
 * sequence, a haptic tick, a pager scroll and a listing fetch. invoke calls create to get a fresh
 * instance bound to the new completion, then runs invokeSuspend on it. Each multi-step body stores
 * the next label before any call that may return COROUTINE_SUSPENDED, so a resumed call re-enters
 * at the matching step.
 */
package unnamed

class SuspendStateMachine2 : zn9, e54 {

    // selects which of the bodies below this instance runs
    val caseId: Int

    /**
     * The object each body works on. Its runtime type must match caseId, because create and
     * invokeSuspend cast it without checking.
     */
    val owner: Any

    // resume point of the state machine; case 4 keeps the previous value here instead
    var label: Int = 0

    /**
     * The Int each body uses: an id, position or page. In case 4 it is the new value compared
     * against label. In cases 2 and 6, -1 means none.
     */
    val value: Int

    /**
     * Case 4 only: the label argument carries the previous value, not a resume point.
     */
    constructor(owner: HapticsController, label: Int, value: Int, continuation: n12) : super(2, continuation) {
        caseId = 4
        this.owner = owner
        this.label = label
        this.value = value
    }

    constructor(value: Int, continuation: n12, owner: lg5) : super(2, continuation) {
        caseId = 2
        this.value = value
        this.owner = owner
    }

    /**
     * Used for every case except 2 and 4. label starts at 0, so the body runs from its first step.
     */
    constructor(owner: Any, value: Int, continuation: n12, caseId: Int) : super(2, continuation) {
        this.caseId = caseId
        this.owner = owner
        this.value = value
    }

    /**
     * Builds a fresh instance with the same owner and value, bound to completion, and casts owner
     * to the type its caseId expects. Any caseId outside 0–5 yields case 6. Only case 4 carries
     * label across.
     */
    override fun create(value: Any?, completion: n12): n12 {
        return when (caseId) {
            0 -> SuspendStateMachine2(owner as ActionViewModel, this.value, completion, 0)
            1 -> SuspendStateMachine2(owner as RemovalViewModel, this.value, completion, 1)
            2 -> SuspendStateMachine2(this.value, completion, owner as lg5)
            3 -> SuspendStateMachine2(owner as ExpandableListViewModel, this.value, completion, 3)
            4 -> SuspendStateMachine2(owner as HapticsController, label, this.value, completion)
            5 -> SuspendStateMachine2(owner as PagerScreenState, this.value, completion, 5)
            else -> SuspendStateMachine2(owner as ListingViewModel, this.value, completion, 6)
        }
    }

    /**
     * Runs a fresh copy from create, with yma.a as the first result. Case 4 always answers yma.a;
     * the other cases pass on whatever invokeSuspend returned, which may be COROUTINE_SUSPENDED.
     */
    override fun invoke(scope: Any?, completion: Any?): Any? = (create(scope, completion as n12) as SuspendStateMachine2).run {
        val result = invokeSuspend(yma.a)
        when (caseId) {
            4 -> yma.a
            else -> result
        }
    }

    /**
     * A resumed call arrives with the stored label and the awaited call's result. A label the body
     * does not know reaches n41.l with the resume-before-invoke message and returns null.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(result: Any?): Any? {
        val COROUTINE_SUSPENDED = j32.COROUTINE_SUSPENDED
        when (caseId) {
            0 -> {
                val viewModel = owner as ActionViewModel
                val outcome: Any?
                when (label) {
                    0 -> {
                        w94.K(result)
                        label = 1
                        // label is already 1, so if perform suspends, the resumed call takes its
                        // outcome from result in branch 1.
                        outcome = viewModel.repository.perform(value, this)
                        if (outcome === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> {
                        w94.K(result)
                        outcome = result
                    }
                    else -> {
                        n41.l("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }

                // Only a Success outcome publishes ActionDoneState. Any other outcome leaves
                // mutableState unchanged.
                if (outcome is Success) {
                    viewModel.mutableState.l(null, ActionDoneState(value))
                }
            }
            1 -> {
                val viewModel = owner as RemovalViewModel

                when (label) {
                    0 -> {
                        w94.K(result)
                        // items go through pm1.v0 only while the state is ListContentState. The
                        // state rebuild from items and metadata after wo1.B runs either way.
                        if (viewModel.state.getValue() is ListContentState) {
                            pm1.v0(viewModel.items, ItemIdFilter(value, 0))
                        }
                        label = 1
                        if (wo1.B(1000L, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> {
                        w94.K(result)
                    }
                    else -> {
                        n41.l("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }

                viewModel.mutableState.l(null, ListContentState(viewModel.items, viewModel.metadata))
            }
            2 -> {
                when (label) {
                    0 -> {
                        w94.K(result)
                        // -1 skips the call to target.f, so label stays 0 and the body ends at
                        // once.
                        if (value != -1) {
                            val target = owner as lg5
                            label = 1
                            if (target.f(value, 0, this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        }
                    }
                    1 -> {
                        w94.K(result)
                    }
                    else -> {
                        n41.l("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            3 -> {
                val viewModel = owner as ExpandableListViewModel
                val itemsState = viewModel.itemsState
                // resumedAt keeps the label this call came in with, so each resumedAt <= n step
                // below runs only if it had not yet finished. Entering with 0 runs them all;
                // entering with 3 goes to the second 500L step; entering with 4 goes straight to
                // the toggle. A step that completes without suspending falls through to the next.
                val resumedAt = label

                when (resumedAt) {
                    0 -> {
                        w94.K(result)
                        viewModel.autoScrolled = true
                        // Every item gets false in the argument that the toggle below fills from
                        // !isExpanded. The list is then emitted before the scroll target.
                        viewModel.items = viewModel.items.map { ExpandableItem.copyWith(it, false, false, 1015807) }
                        label = 1
                        if (itemsState.emit(ItemsState(wn0.f0(viewModel.items)), this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1, 2, 3, 4 -> {
                        w94.K(result)
                    }
                    // Label 5 means the final emit already ran, so only returning yma.a is left.
                    5 -> {
                        w94.K(result)
                        return yma.a
                    }
                    else -> {
                        n41.l("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }

                if (resumedAt <= 1) {
                    label = 2
                    if (wo1.B(500L, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                if (resumedAt <= 2) {
                    label = 3
                    if (viewModel.scrollTarget.emit(value, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                if (resumedAt <= 3) {
                    label = 4
                    if (wo1.B(500L, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }

                // An index at or past items.size does nothing. Example: with three items and value
                // 1, item 1 gets its isExpanded flipped if it has children, and the other two get
                // false.
                if (viewModel.items.isNotEmpty() && viewModel.items.size > value) {
                    val target = viewModel.items[value]
                    if (target.children.isNotEmpty()) {
                        viewModel.items = viewModel.items.map {
                            if (it.id == target.id) ExpandableItem.copyWith(it, !it.isExpanded, false, 1015807)
                            else ExpandableItem.copyWith(it, false, false, 1015807)
                        }
                        label = 5
                        if (itemsState.emit(ItemsState(wn0.f0(viewModel.items)), this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                }
            }
            4 -> {
                w94.K(result)
                val haptics = owner as HapticsController
                // Here label holds the previous value. With enabled true, label 3 and value 5, the
                // view gets performHapticFeedback(4); equal values or disabled haptics give no
                // feedback.
                if (haptics.enabled && label != value) {
                    haptics.view.performHapticFeedback(4)
                }
            }
            5 -> {
                when (label) {
                    0 -> {
                        w94.K(result)
                        val pager = (owner as PagerScreenState).pager
                        label = 1
                        // label is set to 1 first, so a resumed call just finishes.
                        if (pager.scrollToPage(value, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> {
                        w94.K(result)
                    }
                    else -> {
                        n41.l("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            else -> {
                val viewModel = owner as ListingViewModel
                val uiState = viewModel.uiState

                val response: Any?
                when (label) {
                    0 -> {
                        w94.K(result)
                        label = 1
                        // label 1 is set before fetch, so if fetch suspends, the response comes
                        // back through branch 1 in result.
                        response = viewModel.repository.fetch("306", this)
                        if (response === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> {
                        w94.K(result)
                        response = result
                    }
                    // Labels 2, 3 and 4 mark the last emit or publish of the body, so resuming
                    // from them returns yma.a at once.
                    2, 3, 4 -> {
                        w94.K(result)
                        return yma.a
                    }
                    else -> {
                        n41.l("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }

                val emptyState = EmptyState.INSTANCE
                if (response is Success) {
                    val listings = response.data as List<ListingDto>
                    // An empty Success and a Failure2 both end in EmptyState, under labels 2 and
                    // 4.
                    if (listings.isEmpty()) {
                        label = 2
                        if (uiState.emit(emptyState, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    } else {
                        // Each DTO becomes a ListingItem. details map to LabeledValue pairs or
                        // stay null, and a date that is present is formatted as dd-MM-yyyy.
                        val items = listings.map {
                            val info = it.info
                            ListingItem(
                                it.id, it.title, it.subtitle, it.description, it.imageUrl, it.url, it.status,
                                it.count, it.tags, InfoBlock(info.title, info.text, info.icon),
                                it.details?.map { detail -> LabeledValue(detail.label, detail.value) },
                                it.date?.let { date -> DateFormatting.format(date, "dd-MM-yyyy") }
                            )
                        }
                        // A row is marked selected only when value is not -1 and below items.size.
                        // For example, value 7 with five items selects nothing but is still passed
                        // to publishItems.
                        if (value != -1 && value < items.size) {
                            items[value].isSelected = true
                        }
                        label = 3
                        if (ListingViewModel.publishItems(viewModel, items, value, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                } else {
                    // A response that is neither Success nor Failure2 calls w23.g() and returns
                    // null without touching uiState.
                    if (response !is Failure2) {
                        w23.g()
                        return null
                    }
                    label = 4
                    if (uiState.emit(emptyState, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
            }
        }
        return yma.a
    }
}
