create table LayoutContentVersion (
	layoutContentVersionId BIGINT not null primary key,
	externalReferenceCode VARCHAR(75) null,
	groupId BIGINT,
	plid BIGINT,
	data LONGVARCHAR null
);
