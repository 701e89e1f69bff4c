insert into dic values ('1', 'color', 'default', null), ('2', 'area', 'default', null), ('3', 'city', 'sql', 'select id, name from dic_item where parent_id = :p');
insert into dic_item values ('11', '1', '/', '红'), ('12', '1', '/', '绿'), ('21', '2', '/', '江苏'), ('22', '2', '21', '南京'), ('23', '2', '22', '玄武');
