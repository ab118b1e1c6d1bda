/*
 * Gives each domain model a second name ending in Entity, so the database layer can name its
 * stored types that way while the classes stay in the domain model packages. A typealias creates
 * no new type: AuditInfoEntity and AuditInfo are the same class. Values therefore pass between the
 * two layers with no conversion, and any change to a domain model class is at once a change to its
 * entity.
 */
package com.dalnotec.scsdk.data.database

import com.dalnotec.scsdk.domain.models.Currency
import com.dalnotec.scsdk.domain.models.Priority
import com.dalnotec.scsdk.domain.models.Provider
import com.dalnotec.scsdk.domain.models.asset.AssetType
import com.dalnotec.scsdk.domain.models.audit.AuditArea
import com.dalnotec.scsdk.domain.models.audit.AuditInfo
import com.dalnotec.scsdk.domain.models.audit.AuditTemplateType
import com.dalnotec.scsdk.domain.models.badges.VerifiedBadge
import com.dalnotec.scsdk.domain.models.category.Category
import com.dalnotec.scsdk.domain.models.filter.ProposalFilter
import com.dalnotec.scsdk.domain.models.filter.ProviderAssignment
import com.dalnotec.scsdk.domain.models.filter.WorkOrderFilter
import com.dalnotec.scsdk.domain.models.status.Constraint
import com.dalnotec.scsdk.domain.models.status.Status
import com.dalnotec.scsdk.domain.models.trade.Trade
import com.dalnotec.scsdk.domain.models.weather.WeatherType

/*
 * The entity names SdkDatabase lists, for the models its DAOs store (see SdkDatabase_Impl for
 * the tables).
 */
typealias AuditAreaEntity = AuditArea
typealias AuditInfoEntity = AuditInfo
typealias AssetTypeEntity = AssetType
typealias CategoryEntity = Category
typealias CurrencyEntity = Currency
typealias PriorityEntity = Priority
typealias ProviderAssignmentEntity = ProviderAssignment
typealias ProviderEntity = Provider
typealias StatusEntity = Status
typealias ConstraintEntity = Constraint
typealias TradeEntity = Trade
typealias WeatherTypeEntity = WeatherType
typealias AuditTemplateTypeEntity = AuditTemplateType
typealias VerifiedBadgeEntity = VerifiedBadge
typealias WorkOrderFilterEntity = WorkOrderFilter
typealias ProposalFilterEntity = ProposalFilter
