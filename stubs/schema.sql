create table dic (id varchar, name varchar, type varchar default 'default', sql varchar);
create table dic_item (id varchar, dic_id varchar, parent_id varchar default '/', name varchar);
