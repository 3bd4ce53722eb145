/*
 * Holds one inspection module row as seven string fields, with value-based equality. The
 * no-argument constructor fills every field with an empty string, while the full constructor
 * rejects null for any of them; the fields are public and mutable, and assignments after
 * construction are not checked.
 */
package app.inspection;


import kotlin.jvm.internal.Intrinsics;
import app.cms.HashHelper;

public final class Inspection {

	/**
	 * Read elsewhere as display text: moduleName as a row title and totalReport as its subtitle.
	 */
	public String moduleId, moduleName, moduleConfigKey, moduleConfigIcon, moduleConfigArrange, reportType, totalReport;

	public Inspection() {
		this("", "", "", "", "", "", "");
	}

	public Inspection(String moduleId, String moduleName, String moduleConfigKey,
			String moduleConfigIcon, String moduleConfigArrange, String reportType,
			String totalReport) {
		Intrinsics.checkNotNullParameter(moduleId, "moduleId");
		Intrinsics.checkNotNullParameter(moduleName, "moduleName");
		Intrinsics.checkNotNullParameter(moduleConfigKey, "moduleConfigKey");
		Intrinsics.checkNotNullParameter(moduleConfigIcon, "moduleConfigIcon");
		Intrinsics.checkNotNullParameter(moduleConfigArrange, "moduleConfigArrange");
		Intrinsics.checkNotNullParameter(reportType, "reportType");
		Intrinsics.checkNotNullParameter(totalReport, "totalReport");
		this.moduleId = moduleId;
		this.moduleName = moduleName;
		this.moduleConfigKey = moduleConfigKey;
		this.moduleConfigIcon = moduleConfigIcon;
		this.moduleConfigArrange = moduleConfigArrange;
		this.reportType = reportType;
		this.totalReport = totalReport;
	}

	@Override
	public String toString() {
		// Example: new Inspection() prints as Inspection(moduleId=, moduleName=, ... totalReport=)
		// with every value empty.
		StringBuilder builder = new StringBuilder("Inspection(moduleId=");
		builder.append(moduleId);
		builder.append(", moduleName=");
		builder.append(moduleName);
		builder.append(", moduleConfigKey=");
		builder.append(moduleConfigKey);
		builder.append(", moduleConfigIcon=");
		builder.append(moduleConfigIcon);
		builder.append(", moduleConfigArrange=");
		builder.append(moduleConfigArrange);
		builder.append(", reportType=");
		builder.append(reportType);
		builder.append(", totalReport=");
		builder.append(totalReport);
		builder.append(')');
		return builder.toString();
	}

	@Override
	public int hashCode() {
		// Mixes all seven fields, the same ones equals compares, starting from moduleId times 31
		// and folding each later field in through HashHelper.combineHash with 31, then adding
		// totalReport's hash.
		int hashCode = moduleId.hashCode();
		return totalReport.hashCode() + HashHelper.combineHash(reportType,
				HashHelper.combineHash(moduleConfigArrange, HashHelper.combineHash(moduleConfigIcon,
						HashHelper.combineHash(moduleConfigKey, HashHelper.combineHash(moduleName, hashCode * 31, 31), 31), 31),
						31), 31);
	}

	@Override
	public boolean equals(Object obj) {
		// Compares field by field in declaration order and stops at the first mismatch; the class
		// is final, so the instanceof test is enough.
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof Inspection)) {
			return false;
		}
		Inspection inspection = (Inspection) obj;
		if (!Intrinsics.areEqual(moduleId, inspection.moduleId)) {
			return false;
		}
		if (!Intrinsics.areEqual(moduleName, inspection.moduleName)) {
			return false;
		}
		if (!Intrinsics.areEqual(moduleConfigKey, inspection.moduleConfigKey)) {
			return false;
		}
		if (!Intrinsics.areEqual(moduleConfigIcon, inspection.moduleConfigIcon)) {
			return false;
		}
		if (!Intrinsics.areEqual(moduleConfigArrange, inspection.moduleConfigArrange)) {
			return false;
		}
		if (!Intrinsics.areEqual(reportType, inspection.reportType)) {
			return false;
		}
		return Intrinsics.areEqual(totalReport, inspection.totalReport);
	}

}
