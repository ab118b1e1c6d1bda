/*
 * Observer for a category list that adds nothing to BaseResultObserver's behaviour.
 */
package com.dalnotec.scsdk.data.datastore

import com.dalnotec.scsdk.domain.interactor.BaseResultObserver
import com.dalnotec.scsdk.domain.models.proposal.ProposalCategory

class ProposalRepositoryImplGetProposalClosure6x4: BaseResultObserver<List<ProposalCategory>>()
